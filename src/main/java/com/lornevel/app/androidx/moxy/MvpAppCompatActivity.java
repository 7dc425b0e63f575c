package com.lornevel.app.androidx.moxy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.registry.b;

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
    private final Lazy<b<? extends MvpAppCompatActivity>> mvpDelegateLazy = LazyKt.lazy(
            new Function0<b<MvpAppCompatActivity>>() {
                @Override
                public final b<MvpAppCompatActivity> invoke() {
                    return new b<>(MvpAppCompatActivity.this);
                }
            });

    /**
     * Retrieve the delegate that receives the lifecycle calls of this activity.
     *
     * @return the delegate, created on first use
     */
    private b<? extends MvpAppCompatActivity> getMvpDelegate() {
        return mvpDelegateLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getMvpDelegate().b(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isFinishing() is false when the activity is only being recreated, for example after a
        // configuration change, so c() runs only on final destruction.
        if (isFinishing()) {
            getMvpDelegate().c();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getMvpDelegate().a();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().f(outState);
        getMvpDelegate().e();
    }

    @Override
    public void onStart() {
        super.onStart();

        getMvpDelegate().a();
    }

    @Override
    public void onStop() {
        super.onStop();

        getMvpDelegate().e();
    }
}
