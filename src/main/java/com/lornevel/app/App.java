/*
 * Boots the application process: onCreate gives each launch a fresh random code, sets up
 * Joda-Time, builds the Toothpick scope tree and injects this object, then installs the injected
 * Picasso as the process-wide singleton. The Companion exposes the code through getAppCode, which
 * throws until onCreate has stored it. app_scope holds AppModule, and server_scope is its child
 * holding ServerModule, so injection from the child can see the bindings of both.
 */
package com.lornevel.app;

import android.app.Application;

import com.lornevel.app.di.modules.AppModule;
import com.lornevel.app.di.modules.ServerModule;
import com.squareup.picasso.Picasso;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.danlew.android.joda.JodaTimeAndroid;

import java.util.UUID;


import toothpick.Toothpick;
import toothpick.configuration.Configuration;

public final class App extends Application {
    public static final Companion Companion = new Companion(null);

    /**
     * Set once per process in onCreate from a new UUID, so the value differs on every launch.
     */
    private static String appCode;

    public Picasso picassoBuild;

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final void setAppCode(String appCode) {
            App.appCode = appCode;
        }

        /**
         * Throws an uninitialized-property exception instead of returning null if it is read
         * before onCreate has stored the code.
         */
        public final String getAppCode() {
            String str = App.appCode;
            if (str != null) {
                return str;
            }
            Intrinsics.throwUninitializedPropertyAccessException("appCode");
            throw null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
        appCode = uuid;
        // One-time Joda-Time setup: time zone provider and time zone change receiver
        JodaTimeAndroid.init(this);
        initTimber();
        // Must run before picassoBuild is read below, because the injection inside initToothpick
        // is what fills that field.
        initToothpick();
        initStetho();
        Picasso picasso = this.picassoBuild;
        if (picasso == null) {
            Intrinsics.throwUninitializedPropertyAccessException("picassoBuild");
            throw null;
        }
        // Install the injected Picasso as the global singleton
        Picasso.setSingletonInstance(picasso);
    }

    private final void initTimber() {
    }

    private final void initStetho() {
    }

    private final void initToothpick() {
        Toothpick.setConfiguration(Configuration.forProduction());
        Toothpick.openScope("app_scope").installModules(new AppModule(this));

        // openScopes makes server_scope a child of app_scope, so bindings from ServerModule can
        // depend on those from AppModule.
        Toothpick.openScopes("app_scope", "server_scope").installModules(new ServerModule());

        // Fills picassoBuild through App__MemberInjector, resolving Picasso from server_scope.
        Toothpick.inject(this, Toothpick.openScope("server_scope"));
    }

    public final Picasso getPicassoBuild() {
        Picasso picasso = this.picassoBuild;
        if (picasso != null) {
            return picasso;
        }
        Intrinsics.throwUninitializedPropertyAccessException("picassoBuild");
        throw null;
    }

    public final void setPicassoBuild(Picasso picasso) {
        Intrinsics.checkNotNullParameter(picasso, "<set-?>");
        this.picassoBuild = picasso;
    }
}
