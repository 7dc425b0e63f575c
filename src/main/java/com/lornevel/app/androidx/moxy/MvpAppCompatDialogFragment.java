package com.lornevel.app.androidx.moxy;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.MvpDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Dialog fragment that forwards its lifecycle events to an MVP delegate.
 */
public abstract class MvpAppCompatDialogFragment extends AppCompatDialogFragment {
    private final Lazy<MvpDelegate<? extends MvpAppCompatDialogFragment>> mvpDelegateLazy =
            LazyKt.lazy(new Function0<MvpDelegate<MvpAppCompatDialogFragment>>() {
                @Override
                public final MvpDelegate<MvpAppCompatDialogFragment> invoke() {
                    return new MvpDelegate<>(MvpAppCompatDialogFragment.this);
                }
            });
    /**
     * Set in onSaveInstanceState and cleared in onResume. A destroy that comes after a save with
     * no resume in between skips the delegate's onDestroy().
     */
    private boolean mIsStateSaved;

    private MvpDelegate<? extends MvpAppCompatDialogFragment> getMvpDelegate() {
        return mvpDelegateLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Activity activity = getActivity();
        // A finishing host activity ends this fragment for good, whatever its own saved or
        // removing state.
        if (activity != null && activity.isFinishing()) {
            getMvpDelegate().onDestroy();
            return;
        }
        if (mIsStateSaved) {
            mIsStateSaved = false;
            return;
        }
        // Walks up the parent chain and stops at the first parent being removed, or at the top.
        // Removing any ancestor takes this fragment with it.
        boolean anyParentIsRemoving = false;
        Fragment parent = getParentFragment();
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
        // Runs on every view teardown, even while the fragment instance stays alive, so the
        // delegate's onDestroy() is left to onDestroy.
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsStateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mIsStateSaved = true;
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }
}
