package com.lornevel.app.di.modules;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lornevel.app.App;
import com.lornevel.app.domain.data.auth.AuthHolder;
import com.lornevel.app.domain.data.auth.CookieHolder;
import com.lornevel.app.domain.data.local.LornevelDatabase;
import com.lornevel.app.domain.data.network.deserializes.ErrorResponseDeserializer;
import com.lornevel.app.domain.data.network.deserializes.LocalDateTimeDeserializer;
import com.lornevel.app.domain.data.network.deserializes.TopicResourcesDeserializer;
import com.lornevel.app.domain.data.storage.Prefs;
import com.lornevel.app.domain.data.storage.RawAppData;
import com.lornevel.app.domain.system.AnalyticsManager;
import com.lornevel.app.domain.system.AppSchedulers;
import com.lornevel.app.domain.system.ResourceManager;
import com.lornevel.app.domain.system.SchedulerProvider;
import com.lornevel.app.domain.system.event.SystemEventNotifier;
import com.lornevel.app.domain.system.message.SystemMessageNotifier;
import com.lornevel.app.entities.network.ErrorResponse;
import com.lornevel.app.entities.network.topic.TopicResourcesResponse;

import java.io.File;

import org.joda.time.LocalDateTime;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

import toothpick.config.Module;

/**
 * Bindings of "app_scope": everything that lives as long as the process. server_scope and every
 * fragment scope are opened below it, and UpdateAppFragment opens its scope directly under it.
 */
public final class AppModule extends Module {

    public AppModule(App app) {
        Context context = app.getApplicationContext();
        bind(App.class).toInstance(app);
        bind(Context.class).toInstance(context);
        bind(AssetManager.class).toInstance(context.getAssets());
        // RawAppData asks for a plain File: the directory that holds images/.
        bind(File.class).toInstance(context.getFilesDir());
        bind(Gson.class).toInstance(new GsonBuilder()
                .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeDeserializer())
                .registerTypeAdapter(TopicResourcesResponse.class, new TopicResourcesDeserializer())
                .registerTypeAdapter(ErrorResponse.class, new ErrorResponseDeserializer())
                .create());

        // The global router and the holder AppActivity attaches its navigator to must come from
        // the same Cicerone, or commands never reach the screen.
        Cicerone<Router> cicerone = Cicerone.create();
        bind(Router.class).toInstance(cicerone.getRouter());
        bind(NavigatorHolder.class).toInstance(cicerone.getNavigatorHolder());

        bind(SchedulerProvider.class).toInstance(new AppSchedulers());
        // One instance each, so what a presenter sends reaches the subscribers elsewhere.
        bind(SystemEventNotifier.class).toInstance(new SystemEventNotifier());
        bind(SystemMessageNotifier.class).toInstance(new SystemMessageNotifier());

        // Prefs implements both holders; one instance serves both.
        Prefs prefs = new Prefs(context);
        bind(AuthHolder.class).toInstance(prefs);
        bind(CookieHolder.class).toInstance(prefs);

        bind(ResourceManager.class).singleton();
        bind(AnalyticsManager.class).singleton();
        bind(RawAppData.class).singleton();

        bind(LornevelDatabase.class).toInstance(
                Room.databaseBuilder(context, LornevelDatabase.class, "lornevel.db").build());
    }
}
