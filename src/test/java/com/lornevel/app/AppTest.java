package com.lornevel.app;

import com.android.billingclient.api.BillingClient;
import com.lornevel.server.LornevelServer;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import toothpick.Toothpick;

/**
 * Base of the app's Robolectric tests: the app talks to the replacement server, and since the JVM
 * keeps static state between tests, each test leaves the DI scopes, Picasso's singleton, the
 * billing stand-in and the server's data as a new process would find them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @BeforeClass
    public static void pointAppAtServer() {
        System.setProperty("lornevel.server.url", LornevelServer.start());
    }

    @After
    public void resetProcessState() throws ReflectiveOperationException {
        LornevelServer.reset();
        BillingClient.testOwnedSku = null;
        Toothpick.reset();
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }
}
