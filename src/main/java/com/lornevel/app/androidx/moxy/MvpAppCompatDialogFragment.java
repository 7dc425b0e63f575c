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
    private final Lazy<MvpDelegate<? extends MvpAppCompatDialogFragment>> mMvpDelegateLazy =
            LazyKt.lazy(new Function0<MvpDelegate<MvpAppCompatDialogFragment>>() {
                @Override
                public final MvpDelegate<MvpAppCompatDialogFragment> invoke() {
                    return new MvpDelegate<>(MvpAppCompatDialogFragment.this);
                }
            });
    /**
     * Set in onSaveInstanceState and cleared in onResume. A destroy that comes after a save with
     * no resume in between skips c().
     */
    private boolean mIsStateSaved;

    private MvpDelegate<? extends MvpAppCompatDialogFragment> getMMvpDelegate() {
        return mMvpDelegateLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Activity activity = getActivity();
        // A finishing host activity ends this fragment for good, whatever its own saved or
        // removing state.
        if (activity != null && activity.isFinishing()) {
            getMMvpDelegate().onDestroy();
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
            getMMvpDelegate().onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown, even while the fragment instance stays alive, so c() is
        // left to onDestroy.
        getMMvpDelegate().onDetach();
        getMMvpDelegate().onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsStateSaved = false;
        getMMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mIsStateSaved = true;
        getMMvpDelegate().onSaveInstanceState(outState);
        getMMvpDelegate().onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMMvpDelegate().onDetach();
    }
}
