package com.lornevel.app.androidx.moxy;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.registry.b;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Fragment that forwards its lifecycle events to an MVP delegate.
 *
 * @see #getMvpDelegate()
 */
public abstract class MvpAppCompatFragment extends Fragment {

    private final Lazy<b<? extends MvpAppCompatFragment>> mvpDelegateLazy =
            LazyKt.lazy(
                    new Function0<b<MvpAppCompatFragment>>() {
                        @Override
                        public final b<MvpAppCompatFragment> invoke() {
                            return new b<>(MvpAppCompatFragment.this);
                        }
                    });

    /**
     * Retrieve the delegate that receives the lifecycle calls of this fragment.
     */
    private b<? extends MvpAppCompatFragment> getMvpDelegate() {
        return mvpDelegateLazy.getValue();
    }

    /**
     * True from onSaveInstanceState until the next onStart or onResume. While it is set, onDestroy
     * skips c() unless the host activity is finishing.
     */
    private boolean isStateMvpSaved;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getMvpDelegate().b(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Activity activity = getActivity();
        // A finishing host activity ends this fragment regardless of saved state or removal.
        if (activity != null && activity.isFinishing()) {
            getMvpDelegate().c();
            return;
        }
        if (isStateMvpSaved) {
            isStateMvpSaved = false;
            return;
        }
        boolean anyParentIsRemoving = false;
        Fragment parent = getParentFragment();
        // Walks up the parent chain and stops at the first parent being removed, or at the top.
        // Removing any ancestor takes this fragment with it.
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving();
            parent = parent.getParentFragment();
        }
        if (isRemoving() || anyParentIsRemoving) {
            getMvpDelegate().c();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs whenever the view is torn down, which can happen while the fragment itself
        // survives, for example on the back stack. c() is left to onDestroy.
        getMvpDelegate().e();
        getMvpDelegate().d();
    }


    @Override
    public void onResume() {
        super.onResume();
        isStateMvpSaved = false;
        getMvpDelegate().a();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        isStateMvpSaved = true;
        getMvpDelegate().f(outState);
        getMvpDelegate().e();
    }


    @Override
    public void onStart() {
        super.onStart();
        isStateMvpSaved = false;
        getMvpDelegate().a();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().e();
    }
}
