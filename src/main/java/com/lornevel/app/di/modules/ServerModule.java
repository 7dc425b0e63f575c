package com.lornevel.app.di.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.lornevel.app.BuildConfig;
import com.lornevel.app.domain.data.auth.CookieHolder;
import com.lornevel.app.domain.data.network.LornevelCookieJar;
import com.lornevel.app.domain.data.network.LornevelService;
import com.lornevel.app.domain.data.network.interceptors.AuthInterceptor;
import com.lornevel.app.domain.data.network.interceptors.ResponseInterceptor;
import com.squareup.picasso.Picasso;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;

/**
 * Bindings of "server_scope": the API client and the image loader. Both are built on first use
 * from what app_scope (already set up when App builds this module) provides; the settings are
 * read at that moment, so they can be set any time before the first request.
 */
public final class ServerModule extends Module {

    public ServerModule() {
        Scope appScope = Toothpick.openScope("app_scope");
        bind(LornevelService.class).toProviderInstance(() -> createService(
                appScope.getInstance(Gson.class), appScope.getInstance(CookieHolder.class)))
                .providesSingleton();
        bind(Picasso.class).toProviderInstance(
                () -> new Picasso.Builder(appScope.getInstance(Context.class)).build())
                .providesSingleton();
    }

    /**
     * The only place the server settings are read: system properties, falling back to the build
     * values. The base URL must end with "/".
     */
    private static LornevelService createService(Gson gson, CookieHolder cookieHolder) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor(gson,
                        System.getProperty("lornevel.api.user", "lornevel"),
                        System.getProperty("lornevel.api.password", "lornevel"),
                        System.getProperty("lornevel.api.key", "lornevel-api-key"),
                        System.getProperty("lornevel.api.secret", "lornevel-secret"),
                        cookieHolder))
                .addInterceptor(new ResponseInterceptor(gson))
                .cookieJar(new LornevelCookieJar(cookieHolder))
                .build();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("lornevel.server.url", BuildConfig.SERVER_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(LornevelService.class);
    }
}
