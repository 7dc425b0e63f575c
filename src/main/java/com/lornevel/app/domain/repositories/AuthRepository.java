/*
 * Handles sign-up, login, logout, password reset and the app version check against the server, and
 * keeps local sign-in state in step with them. A successful sign-up or login stores the returned
 * profile's user id in AuthHolder and the profile in the local database, and a successful logout
 * clears the database tables, the user id and the cookie. Each public Completable is subscribed on
 * the io scheduler and then handed, with the scheduler provider, to
 * AppHelpers.observeOnUiCompletable. isSignedIn reads only the held user id.
 */
package com.lornevel.app.domain.repositories;

import com.lornevel.app.domain.data.auth.AuthHolder;
import com.lornevel.app.domain.data.auth.CookieHolder;
import com.lornevel.app.domain.data.errors.OldAppVersionError;
import com.lornevel.app.domain.data.local.LornevelDatabase;
import com.lornevel.app.domain.data.network.LornevelService;
import com.lornevel.app.domain.system.SchedulerProvider;
import com.lornevel.app.entities.local.user.User;
import com.lornevel.app.entities.network.AppConfigResponse;
import com.lornevel.app.entities.network.LoginRequest;
import com.lornevel.app.entities.network.SignUpRequest;
import com.lornevel.app.entities.network.user.MyUserResponse;
import com.lornevel.app.entities.network.user.UserResponse;
import com.lornevel.app.utils.ExtentionsKt;

import app.support.AppHelpers;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.completable.CompletableError;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class AuthRepository {
    private final AuthHolder authHolder;
    private final CookieHolder cookieHolder;
    private final LornevelService lornevelService;
    private final LornevelDatabase localDb;
    private final SchedulerProvider schedulers;

    public final Completable createAccount(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        // doOnSuccess saves the profile before completion is signalled, and CompletableFromSingle
        // then drops the response value. If the request fails, nothing is saved.
        Completable completable = new CompletableFromSingle(this.lornevelService.createAccount(new SignUpRequest(email, password)).doOnSuccess(new Consumer<MyUserResponse>() {
            @Override
            public final void accept(MyUserResponse response) {
                Intrinsics.checkNotNullExpressionValue(response, "it");
                saveMyProfile(response);
            }
        })).subscribeOn(this.schedulers.io());
        return AppHelpers.observeOnUiCompletable(this.schedulers, completable, "lornevelService.createAcco…bserveOn(schedulers.ui())");
    }

    public final Completable login(String login, String password) {
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        // Follows the same profile-saving path as createAccount, split into two statements; the
        // profile is saved before the Completable completes.
        Single withProfileSaved = this.lornevelService.login(new LoginRequest(login, password)).doOnSuccess(new Consumer<MyUserResponse>() {
            @Override
            public final void accept(MyUserResponse response) {
                Intrinsics.checkNotNullExpressionValue(response, "it");
                saveMyProfile(response);
            }
        });
        // subscribeOn makes the subscription, and with it the request, start on the io scheduler.
        Completable completable = new CompletableFromSingle(withProfileSaved).subscribeOn(this.schedulers.io());
        return AppHelpers.observeOnUiCompletable(this.schedulers, completable, "lornevelService.login(Logi…bserveOn(schedulers.ui())");
    }

    public AuthRepository(LornevelService lornevelService, LornevelDatabase lornevelDatabase, SchedulerProvider schedulers, AuthHolder authHolder, CookieHolder cookieHolder) {
        Intrinsics.checkNotNullParameter(lornevelService, "lornevelService");
        Intrinsics.checkNotNullParameter(lornevelDatabase, "localDb");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(authHolder, "authHolder");
        Intrinsics.checkNotNullParameter(cookieHolder, "cookieHolder");
        this.lornevelService = lornevelService;
        this.localDb = lornevelDatabase;
        this.schedulers = schedulers;
        this.authHolder = authHolder;
        this.cookieHolder = cookieHolder;
    }

    /**
     * Sets the held user id first, then inserts the profile. Because this runs inside doOnSuccess,
     * an exception from either step makes the calling Completable fail.
     */
    private final void saveMyProfile(MyUserResponse myUserResponse) {
        UserResponse myProfile = myUserResponse.getMyProfile();
        this.authHolder.setUserId(myProfile.getUserId());
        this.localDb.userDao().insert(new User(myProfile));
    }

    // Turns a dotted version name into a number with three digits for each of its first three
    // parts, so that versions compare part by part whatever their counts of parts and digits.
    private final int versionNameToInt(String versionName) {
        // Integer.parseInt throws NumberFormatException when a part holds anything but digits,
        // for example a version with a letter suffix.
        String[] parts = (versionName + ".0.0").split("\\.");
        // Example: "1.1.1" becomes "1.1.1.0.0" and gives (1*1000+1)*1000+1 = 1001001, and "2"
        // becomes "2.0.0" and gives 2000000. Parts after the third are ignored, and each part must
        // stay below 1000 to keep its place, since "1.1000" gives the same 2000000 as "2.0".
        return (Integer.parseInt(parts[0]) * 1000 + Integer.parseInt(parts[1])) * 1000 + Integer.parseInt(parts[2]);
    }

    public final Completable checkConfigApp() {
        Completable completable = this.lornevelService.configApp().flatMapCompletable(new Function<AppConfigResponse, CompletableSource>() {
            @Override
            public final CompletableSource apply(AppConfigResponse appConfigResponse) {
                // Example: a configured "1.2" gives 1002000, above this app's 1001001, so an
                // OldAppVersionError results, while "1.1.1" or "1.0" completes empty. A
                // non-numeric version makes parseInt throw inside apply, and flatMapCompletable
                // turns that into an error.
                Intrinsics.checkNotNullParameter(appConfigResponse, "config");
                // Fails when the configured version is newer than this app's
                return versionNameToInt("1.1.1") >= versionNameToInt(appConfigResponse.getVersion()) ?
                        CompletableEmpty.INSTANCE : new CompletableError(new OldAppVersionError(appConfigResponse.getVersion()));
            }
        }).subscribeOn(this.schedulers.io());
        return AppHelpers.observeOnUiCompletable(this.schedulers, completable, "lornevelService.configApp(…bserveOn(schedulers.ui())");
    }

    public final Completable forgotPassword(String login) {
        Intrinsics.checkNotNullParameter(login, "login");
        // Only the login is URL-encoded before the request, and no local state changes here.
        Completable completable = this.lornevelService.forgotPassword(ExtentionsKt.urlEncoded(login)).subscribeOn(this.schedulers.io());
        return AppHelpers.observeOnUiCompletable(this.schedulers, completable, "lornevelService.forgotPass…bserveOn(schedulers.ui())");
    }

    public final boolean isSignedIn() {
        // The id is set by saveMyProfile and cleared by logout in this class; no server call is
        // made.
        return this.authHolder.getUserId() != null;
    }

    public final Completable logout() {
        // doOnComplete runs only after the server logout completes. If that call fails, the local
        // tables, user id and cookie are left as they were.
        Completable completable = this.lornevelService.logout().doOnComplete(new Action() {
            @Override
            public final void run() {
                // Tables are cleared before the user id, so isSignedIn turns false only once local
                // data is gone.
                AuthRepository.this.localDb.clearAllTables();
                AuthRepository.this.authHolder.setUserId(null);
                AuthRepository.this.cookieHolder.setCookieForHeader(null);
            }
        }).subscribeOn(this.schedulers.io());
        return AppHelpers.observeOnUiCompletable(this.schedulers, completable, "lornevelService.logout()\n …bserveOn(schedulers.ui())");
    }
}
