package com.lornevel.app;

import android.app.Application;
import android.content.IntentFilter;
import android.os.Handler;

import com.lornevel.app.di.modules.AppModule;
import com.lornevel.app.di.modules.ServerModule;
import com.squareup.picasso.Picasso;

import i.s.c.f_2;
import i.s.c.g_2;

import j.a.a.a.a;
import j.a.a.a.c;
import j.a.a.a.d_2;

import java.io.IOException;
import java.util.UUID;

import org.joda.time.DateTimeZone;
import org.joda.time.JodaTimePermission;

import toothpick.Toothpick;
import toothpick.configuration.Configuration;

/**
 * On start this assigns a fresh app code, sets up Joda-Time once, builds the DI scopes, then
 * installs the injected Picasso globally; later steps rely on earlier ones.
 */
public final class App extends Application {
    public static final Companion Companion = new Companion(null);

    private static String appCode;

    public Picasso picassoBuild;

    public final static class Companion {
        private Companion() {
        }

        public Companion(f_2 marker) {
            this();
        }

        private final void setAppCode(String appCode) {
            App.appCode = appCode;
        }

        /**
         * Fails instead of returning null if read before onCreate has assigned the code.
         */
        public final String getAppCode() {
            String str = App.appCode;
            if (str != null) {
                return str;
            }
            g_2.l("appCode");
            throw null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A new random value on every process start, so the code never survives a restart.
        String uuid = UUID.randomUUID().toString();
        g_2.d(uuid, "UUID.randomUUID().toString()");
        appCode = uuid;
        // One-time Joda-Time setup: time zone provider and time zone change receiver
        if (!a.a) {
            a.a = true;
            try {
                c zoneInfoProvider = new c(this);
                SecurityManager securityManager = System.getSecurityManager();
                if (securityManager != null) {
                    securityManager.checkPermission(new JodaTimePermission("DateTimeZone.setProvider"));
                }
                DateTimeZone.w(zoneInfoProvider);
                DateTimeZone.b_4.set(zoneInfoProvider);
            } catch (IOException e) {
                // A failure to load zone data aborts startup rather than leaving Joda-Time without
                // zones.
                throw new RuntimeException("Could not read ZoneInfoMap. You are probably using Proguard wrong.", e);
            }
            // Registered on the application context so the receiver lives as long as the process.
            getApplicationContext()
                    .registerReceiver(new d_2(), new IntentFilter("android.intent.action.TIMEZONE_CHANGED"));
        }
        initTimber();
        // Must run before picassoBuild is read below, because injection is what fills that field.
        initToothpick();
        initStetho();
        Picasso picasso = this.picassoBuild;
        if (picasso == null) {
            g_2.l("picassoBuild");
            throw null;
        }
        Handler mainHandler = Picasso.o;
        if (picasso == null) {
            throw new IllegalArgumentException("Picasso must not be null.");
        }
        // Install the injected Picasso as the global singleton
        synchronized (Picasso.class) {
            if (Picasso.p != null) {
                throw new IllegalStateException("Singleton instance already exists.");
            }
            Picasso.p = picasso;
        }
    }

    private final void initTimber() {
    }

    private final void initStetho() {
    }

    /**
     * AppModule goes into app_scope first; server_scope opens as its child, so App, injected from
     * it, sees both modules.
     */
    private final void initToothpick() {
        Toothpick.setConfiguration(Configuration.forProduction());
        Toothpick.openScope("app_scope").installModules(new AppModule(this));

        Toothpick.openScopes("app_scope", "server_scope").installModules(new ServerModule());

        Toothpick.inject(this, Toothpick.openScope("server_scope"));
    }

    /**
     * Fails instead of returning null if injection has not happened yet.
     */
    public final Picasso getPicassoBuild() {
        Picasso picasso = this.picassoBuild;
        if (picasso != null) {
            return picasso;
        }
        g_2.l("picassoBuild");
        throw null;
    }

    public final void setPicassoBuild(Picasso picasso) {
        g_2.e(picasso, "<set-?>");
        this.picassoBuild = picasso;
    }
}
