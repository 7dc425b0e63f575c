package com.lornevel.app;

import android.os.Looper;

import com.lornevel.app.ui.AppActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Launches the app as the program starts it and runs the main looper until a condition holds. */
public final class AppRunner {
    private AppRunner() {
    }

    /** The launcher activity, created, started and resumed (TestApp has reset the server and scopes). */
    public static ActivityController<AppActivity> start() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, waiting for the IO threads in between. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
