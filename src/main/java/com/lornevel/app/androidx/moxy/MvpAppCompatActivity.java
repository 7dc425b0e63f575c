package com.lornevel.app.androidx.moxy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.arellomobile.mvp.MvpDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Activity that forwards its lifecycle events to an MVP delegate.
 *
 * @see #getMvpDelegate()
 */
public abstract class MvpAppCompatActivity extends AppCompatActivity {

    /**
     * Built on first access with this activity as its argument. Every lifecycle override goes
     * through getMvpDelegate(), so whichever runs first, normally onCreate, triggers construction.
     */
    private final Lazy<MvpDelegate<? extends MvpAppCompatActivity>> mvpDelegateLazy = LazyKt.lazy(
            new Function0<MvpDelegate<MvpAppCompatActivity>>() {
                @Override
                public final MvpDelegate<MvpAppCompatActivity> invoke() {
                    return new MvpDelegate<>(MvpAppCompatActivity.this);
                }
            });

    /**
     * Retrieve the delegate that receives the lifecycle calls of this activity.
     *
     * @return the delegate, created on first use
     */
    private MvpDelegate<? extends MvpAppCompatActivity> getMvpDelegate() {
        return mvpDelegateLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getMvpDelegate().onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isFinishing() is false when the activity is only being recreated, for example after a
        // configuration change, so the delegate's onDestroy() runs only on final
        // destruction.
        if (isFinishing()) {
            getMvpDelegate().onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();

        getMvpDelegate().onAttach();
    }

    @Override
    public void onStop() {
        super.onStop();

        getMvpDelegate().onDetach();
    }
}
