/*
 * Makes a list row swipeable: touches are sorted into taps and horizontal drags, a drag moves the
 * last child by translationX between zero and minus the first child's width, and release animates
 * it fully open or closed. The fields carry one gesture's state from ACTION_DOWN to release, and
 * with fewer than two children all touches go to FrameLayout unchanged.
 */
package com.lornevel.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Row whose last child (the main view) can be dragged sideways to uncover the first child (the
 * action behind it, laid out at the end). A drag past half the action's width leaves it open.
 */
public class SwipeRevealLayout extends FrameLayout {

    private static final long SETTLE_DURATION_MS = 200;

    /**
     * Pixels a finger must travel before a move counts as a drag, taken from the platform's scaled
     * touch slop.
     */
    private final int touchSlop;
    private boolean lockDrag;
    private boolean dragging;
    private float downX;
    private float downY;
    /**
     * Translation of the main view at ACTION_DOWN; a drag adds the finger's offset to it, so an
     * open row can be dragged shut.
     */
    private float startTranslation;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * A locked row cannot be dragged; locking also closes it.
     */
    public void setLockDrag(boolean lock) {
        lockDrag = lock;
        if (lock) {
            close(false);
        }
    }

    /**
     * Slides the main view back over the action.
     */
    public void close(boolean animation) {
        View main = getMainView();
        if (main == null) {
            return;
        }
        // Cancel first, so a running settle animation cannot overwrite the position set here.
        main.animate().cancel();
        if (animation) {
            main.animate().translationX(0).setDuration(SETTLE_DURATION_MS).start();
        } else {
            main.setTranslationX(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View main = getMainView();
        if (lockDrag || main == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event, main);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // The gesture is taken over only when the move passes the slop and is more
                // horizontal than vertical, so vertical scrolling stays with the parent; dx 30
                // with dy 40 is left alone.
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    beginDragging();
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View main = getMainView();
        if (lockDrag || main == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event, main);
                // Returning true on down keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop) {
                    beginDragging();
                }
                if (dragging) {
                    float open = -getActionWidth();
                    // Clamped to the range from minus the action width to 0: with an action 200 px
                    // wide and a start of -50, dx -300 gives -200 and dx +80 gives 0.
                    main.setTranslationX(Math.max(open, Math.min(0, startTranslation + dx)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    float open = -getActionWidth();
                    // Settles open only past half the action width: with width 200, a release at
                    // -120 opens to -200 and a release at -80 closes to 0.
                    float target = main.getTranslationX() < open / 2 ? open : 0;
                    main.animate().translationX(target).setDuration(SETTLE_DURATION_MS).start();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent event, View main) {
        downX = event.getX();
        downY = event.getY();
        dragging = false;
        main.animate().cancel();
        startTranslation = main.getTranslationX();
    }

    private void beginDragging() {
        dragging = true;
        ViewParent parent = getParent();
        if (parent != null) {
            // Keeps the parent, such as a scrolling list, from intercepting the rest of the
            // gesture once this row owns it.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private int getActionWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    @Nullable
    private View getMainView() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 1);
    }
}
