/*
 * Stores the signed-in user id and the request cookie in two separate app-private
 * SharedPreferences files, one for auth data and one for cookie data. Each getter reads the
 * current stored value, and each setter writes it. When a setter is given null, the whole file is
 * cleared instead.
 */
package com.lornevel.app.domain.data.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.lornevel.app.domain.data.auth.AuthHolder;
import com.lornevel.app.domain.data.auth.CookieHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class Prefs implements AuthHolder, CookieHolder {
    private static final String AUTH_DATA = "auth_data";
    private static final String COOKIE_DATA = "cookie_data";
    private static final String COOKIE_KEY = "cookie_key";
    /**
     * Holds no members; the key and file-name constants are private to Prefs.
     */
    public static final Companion Companion = new Companion(null);
    private static final String USER_ID_KEY = "user_id_key";
    private final Context context;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * MODE_PRIVATE keeps both files readable only by this app; the same name always returns the
     * same preferences instance.
     */
    private final SharedPreferences getSharedPrefs(String name) {
        return this.context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public Prefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public String getUserId() {
        // Returns null when no id was ever saved or after setUserId(null) cleared the file.
        return getSharedPrefs(AUTH_DATA).getString(USER_ID_KEY, null);
    }

    /**
     * A null id clears every key in the auth_data file, not only USER_ID_KEY; apply updates memory
     * at once and writes to disk in the background.
     */
    @Override
    public void setUserId(String userId) {
        (userId == null ? getSharedPrefs(AUTH_DATA).edit().clear() : getSharedPrefs(AUTH_DATA).edit().putString(USER_ID_KEY, userId)).apply();
    }

    @Override
    public String getCookieForHeader() {
        // Returns null until a cookie is saved and again after setCookieForHeader(null).
        return getSharedPrefs(COOKIE_DATA).getString(COOKIE_KEY, null);
    }

    @Override
    public void setCookieForHeader(String cookie) {
        (cookie == null ? getSharedPrefs(COOKIE_DATA).edit().clear() : getSharedPrefs(COOKIE_DATA).edit().putString(COOKIE_KEY, cookie)).apply();
        // Only the fact of saving is logged, never the cookie value, and clearing logs nothing.
        if (cookie != null) {
            Timber.d("Save cookie");
        }
    }
}
