package com.lornevel.app.androidx.moxy;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.MvpDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Fragment that forwards its lifecycle events to an MVP delegate.
 *
 * @see #getMvpDelegate()
 */
public abstract class MvpAppCompatFragment extends Fragment {

    private final Lazy<MvpDelegate<? extends MvpAppCompatFragment>> mvpDelegateLazy =
            LazyKt.lazy(
                    new Function0<MvpDelegate<MvpAppCompatFragment>>() {
                        @Override
                        public final MvpDelegate<MvpAppCompatFragment> invoke() {
                            return new MvpDelegate<>(MvpAppCompatFragment.this);
                        }
                    });

    /**
     * Retrieve the delegate that receives the lifecycle calls of this fragment.
     */
    private MvpDelegate<? extends MvpAppCompatFragment> getMvpDelegate() {
        return mvpDelegateLazy.getValue();
    }

    /**
     * True from onSaveInstanceState until the next onStart or onResume. While it is set, onDestroy
     * skips the delegate's onDestroy() unless the host activity is finishing.
     */
    private boolean isStateMvpSaved;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Activity activity = getActivity();
        // A finishing host activity ends this fragment regardless of saved state or removal.
        if (activity != null && activity.isFinishing()) {
            getMvpDelegate().onDestroy();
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
            getMvpDelegate().onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs whenever the view is torn down, which can happen while the fragment itself
        // survives, for example on the back stack. The delegate's onDestroy() is left to
        // onDestroy.
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
        isStateMvpSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        isStateMvpSaved = true;
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }


    @Override
    public void onStart() {
        super.onStart();
        isStateMvpSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }
}
