package com.lornevel.app.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows an image like any ImageView (set by resource or loaded by Glide) and crops the centred
 * square of the image as it is drawn.
 */
public class CropView extends AppCompatImageView {

    public CropView(Context context) {
        super(context);
    }

    public CropView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CropView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the largest square centred on the drawn image, at screen resolution, or null while
     * there is no image or the view has not been laid out.
     */
    @Nullable
    public Bitmap crop() {
        Drawable drawable = getDrawable();
        int width = getWidth();
        int height = getHeight();
        if (drawable == null || width == 0 || height == 0) {
            return null;
        }
        RectF shown = new RectF(getPaddingLeft(), getPaddingTop(),
                width - getPaddingRight(), height - getPaddingBottom());
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // Where the image lands on the view after scaling.
            RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            getImageMatrix().mapRect(image);
            image.offset(getPaddingLeft(), getPaddingTop());
            if (!shown.intersect(image)) {
                return null;
            }
        }
        int side = (int) Math.min(shown.width(), shown.height());
        if (side <= 0) {
            return null;
        }
        int left = Math.round(shown.centerX() - side / 2f);
        int top = Math.round(shown.centerY() - side / 2f);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-left, -top);
        draw(canvas);
        return bitmap;
    }
}
