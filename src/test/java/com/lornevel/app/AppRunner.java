package com.lornevel.app;

import android.os.Looper;

import com.lornevel.app.domain.interactors.AuthInteractor;
import com.lornevel.app.ui.AppActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import toothpick.Toothpick;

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

    /** Signs in through the app's own AuthInteractor, as the login screen does. */
    public static void signIn(String login, String password) {
        boolean[] done = {false};
        Toothpick.openScope("server_scope").getInstance(AuthInteractor.class)
                .login(login, password).subscribe(() -> done[0] = true);
        await(() -> done[0]);
    }

    /** Runs database work off the main thread, as Room requires. */
    public static <T> T io(Callable<T> work) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            executor.shutdown();
        }
    }
}
