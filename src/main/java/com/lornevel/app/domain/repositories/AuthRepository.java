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

import app.support.a;

import g.a.b;
import g.a.d0.d_2;
import g.a.e0.e.a.h_2;
import g.a.f_2;
import g.a.u;

import i.s.c.g_2;
import i.y.e_2;

/**
 * Owns sign-in state: the signed-in user id lives in authHolder, the session cookie in
 * cookieHolder, and the signed-in user's row in localDb.
 */
public final class AuthRepository {
    private final AuthHolder authHolder;
    private final CookieHolder cookieHolder;
    private final LornevelService lornevelService;
    private final LornevelDatabase localDb;
    private final SchedulerProvider schedulers;

    public final b createAccount(String email, String password) {
        g_2.e(email, "email");
        g_2.e(password, "password");
        // Email and password go only into the SignUpRequest; the response is stored through
        // saveMyProfile and no user data is returned.
        b completable = new h_2(this.lornevelService.createAccount(new SignUpRequest(email, password)).g(new d_2<MyUserResponse>() {
            @Override
            public final void accept(MyUserResponse response) {
                AuthRepository repository = AuthRepository.this;
                g_2.d(response, "it");
                repository.saveMyProfile(response);
            }
        })).l(this.schedulers.io());
        return a.b(this.schedulers, completable, "lornevelService.createAcco…bserveOn(schedulers.ui())");
    }

    public final b login(String login, String password) {
        g_2.e(login, "login");
        g_2.e(password, "password");
        // As in createAccount, the response is only stored through saveMyProfile.
        u withProfileSaved = this.lornevelService.login(new LoginRequest(login, password)).g(new d_2<MyUserResponse>() {
            @Override
            public final void accept(MyUserResponse response) {
                AuthRepository repository = AuthRepository.this;
                g_2.d(response, "it");
                repository.saveMyProfile(response);
            }
        });
        b completable = new h_2(withProfileSaved).l(this.schedulers.io());
        return a.b(this.schedulers, completable, "lornevelService.login(Logi…bserveOn(schedulers.ui())");
    }

    public AuthRepository(LornevelService lornevelService, LornevelDatabase lornevelDatabase, SchedulerProvider schedulers, AuthHolder authHolder, CookieHolder cookieHolder) {
        g_2.e(lornevelService, "lornevelService");
        g_2.e(lornevelDatabase, "localDb");
        g_2.e(schedulers, "schedulers");
        g_2.e(authHolder, "authHolder");
        g_2.e(cookieHolder, "cookieHolder");
        this.lornevelService = lornevelService;
        this.localDb = lornevelDatabase;
        this.schedulers = schedulers;
        this.authHolder = authHolder;
        this.cookieHolder = cookieHolder;
    }

    /**
     * The id is set before the row is inserted, so if the insert throws, authHolder already holds
     * the new id and isSignedIn reports true.
     */
    private final void saveMyProfile(MyUserResponse myUserResponse) {
        UserResponse myProfile = myUserResponse.getMyProfile();
        this.authHolder.setUserId(myProfile.getUserId());
        this.localDb.userDao().insert(new User(myProfile));
    }

    // Turns a dotted version name into a number by dropping the dots.
    private final int versionNameToInt(String versionName) {
        // Integer.parseInt throws NumberFormatException when the result holds anything but digits,
        // for example a version with a letter suffix.
        return Integer.parseInt(e_2.r(versionName, ".", "", false, 4));
    }

    public final b checkConfigApp() {
        b completable = this.lornevelService.configApp().i(new g.a.d0.e_2<AppConfigResponse, f_2>() {
            @Override
            public final f_2 apply(AppConfigResponse appConfigResponse) {
                g_2.e(appConfigResponse, "config");
                // Fails when the configured version is newer than this app's
                return versionNameToInt("1.1.1") >= versionNameToInt(appConfigResponse.getVersion()) ?
                        g.a.e0.e.a.d_2.a : new g.a.e0.e.a.e_2(new OldAppVersionError(appConfigResponse.getVersion()));
            }
        }).l(this.schedulers.io());
        return a.b(this.schedulers, completable, "lornevelService.configApp(…bserveOn(schedulers.ui())");
    }

    public final b forgotPassword(String login) {
        g_2.e(login, "login");
        b completable = this.lornevelService.forgotPassword(login).l(this.schedulers.io());
        return a.b(this.schedulers, completable, "lornevelService.forgotPass…bserveOn(schedulers.ui())");
    }

    public final boolean isSignedIn() {
        // Sign-in is judged only by the stored user id; the cookie is not checked.
        return this.authHolder.getUserId() != null;
    }

    public final b logout() {
        b completable = this.lornevelService.logout().f(new g.a.d0.a() {
            @Override
            public final void run() {
                // All local tables are cleared together with the id and cookie, so no previous
                // user's rows remain for the next account.
                AuthRepository.this.localDb.clearAllTables();
                // After this, isSignedIn returns false.
                AuthRepository.this.authHolder.setUserId(null);
                AuthRepository.this.cookieHolder.setCookieForHeader(null);
            }
        }).l(this.schedulers.io());
        return a.b(this.schedulers, completable, "lornevelService.logout()\n …bserveOn(schedulers.ui())");
    }
}
