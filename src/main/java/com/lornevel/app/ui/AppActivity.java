/*
 * Hosts the app's fragment container and routes Cicerone navigation commands into it.
 * QuizResultFragment, AuthFlowFragment and ProfileFlowFragment get a sliding animation set, and
 * every other fragment gets the default transaction setup. The presenter comes from the
 * "server_scope" Toothpick scope through the Moxy binder, and the member injector sets the
 * SystemMessageNotifier. While resumed, the activity subscribes to the notifier and shows each
 * message as an alert or a toast according to its type; pausing disposes that subscription. On a
 * start with no fragments present, it sets MainFlow as the launch screen.
 */
package com.lornevel.app.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lornevel.app.R;
import com.lornevel.app.Screens;
import com.lornevel.app.domain.system.message.SystemMessage;
import com.lornevel.app.domain.system.message.SystemMessageNotifier;
import com.lornevel.app.presentation.AppPresenter;
import com.lornevel.app.presentation.AppView;
import com.lornevel.app.ui.auth.AuthFlowFragment;
import com.lornevel.app.ui.global.BaseActivity;
import com.lornevel.app.ui.global.LornevelAppNavigator;
import com.lornevel.app.ui.global.OnBackPressedListener;
import com.lornevel.app.ui.profile.ProfileFlowFragment;
import com.lornevel.app.ui.quiz.QuizResultFragment;
import com.lornevel.app.utils.ExtentionsKt;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Command;

import toothpick.Toothpick;

public final class AppActivity extends BaseActivity implements AppView {
    /**
     * Public so that AppActivity__MemberInjector can assign it directly; subscribeOnSystemMessages
     * throws if it is still null.
     */
    public SystemMessageNotifier systemMessageNotifier;

    /**
     * Holds the subscription from onResume until onPause disposes it; it is null before the first
     * resume.
     */
    private Disposable notifierDisposable;

    /**
     * Assigned by the Moxy presenter binder, not by Toothpick.
     */
    public AppPresenter presenter;

    private final int layoutRes = R.layout.activity_app;

    /**
     * The navigator targets R.id.container, the same view that getCurrentFragment reads.
     */
    private final Navigator navigator = new LornevelAppNavigator(this, getSupportFragmentManager(), R.id.container) {
        @Override
        public void setupFragmentTransaction(Command command, Fragment currentFragment,
                                             Fragment nextFragment, FragmentTransaction fragmentTransaction) {
            // For slide fragments the default setup is replaced, not extended, and a null
            // transaction is simply skipped.
            if (isSlideFragment(nextFragment)) {
                if (fragmentTransaction != null) {
                    // The four resources are the enter, exit, pop-enter and pop-exit animations,
                    // in that order.
                    fragmentTransaction.setCustomAnimations(R.anim.animation_open_left, R.anim.animation_close_translate,
                            R.anim.animation_open_translate, R.anim.animation_close_right);
                }
            } else {
                super.setupFragmentTransaction(command, currentFragment, nextFragment, fragmentTransaction);
            }
        }

    };

    private final boolean isSlideFragment(Fragment fragment) {
        // The non-short-circuit | evaluates all three checks, but the result equals ||; a null
        // fragment yields false.
        return fragment instanceof QuizResultFragment | fragment instanceof AuthFlowFragment | fragment instanceof ProfileFlowFragment;
    }

    public final AppPresenter createAppPresenter() {
        // A null result from the scope makes the Kotlin null check below throw here rather than
        // later inside Moxy.
        AppPresenter instance = Toothpick.openScope("server_scope").getInstance(AppPresenter.class);
        Intrinsics.checkNotNullExpressionValue(instance, "Toothpick.openScope(DI.S…AppPresenter::class.java)");
        return instance;
    }

    private final void showAlertMessage(final String message) {
        // The lambda fills in the title, message and button on the builder that the helper
        // returns, and the dialog is shown at once.
        ExtentionsKt.alertDialogBuilder(this, new AlertMessageSetup(message)).show();
    }

    private final void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private final void unsubscribeOnSystemMessages() {
        // A null disposable, as before the first onResume, is skipped.
        Disposable disposable = this.notifierDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public OnBackPressedListener getCurrentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // Returns null unless the fragment in the container implements OnBackPressedListener,
        // which includes an empty container.
        if (!(fragment instanceof OnBackPressedListener)) {
            fragment = null;
        }
        return (OnBackPressedListener) fragment;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public Navigator getNavigator() {
        return this.navigator;
    }

    public final AppPresenter getPresenter() {
        AppPresenter appPresenter = this.presenter;
        if (appPresenter != null) {
            return appPresenter;
        }
        // Acts like a Kotlin lateinit getter: an unset presenter throws, and the throw null that
        // follows is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final SystemMessageNotifier getSystemMessageNotifier() {
        SystemMessageNotifier notifier = this.systemMessageNotifier;
        if (notifier != null) {
            return notifier;
        }
        Intrinsics.throwUninitializedPropertyAccessException("systemMessageNotifier");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The theme is set before super.onCreate so it is in place when the base class's onCreate
        // runs.
        setTheme(R.style.AppTheme);
        super.onCreate(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // Only an empty fragment manager counts as a fresh start; after recreation the restored
        // fragments stay and no launch screen is set.
        if (supportFragmentManager.getFragments().isEmpty()) {
            ExtentionsKt.setLaunchScreen(getNavigator(), Screens.MainFlow.INSTANCE);
        }
    }

    @Override
    public void onPause() {
        // Disposing before super.onPause stops messages from opening dialogs or toasts while the
        // activity is in the background.
        unsubscribeOnSystemMessages();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Paired with onPause, so each resume creates one subscription and the next pause disposes
        // it.
        subscribeOnSystemMessages();
        super.onResume();
    }

    public final void setPresenter(AppPresenter appPresenter) {
        Intrinsics.checkNotNullParameter(appPresenter, "<set-?>");
        this.presenter = appPresenter;
    }

    public final void setSystemMessageNotifier(SystemMessageNotifier systemMessageNotifier) {
        Intrinsics.checkNotNullParameter(systemMessageNotifier, "<set-?>");
        this.systemMessageNotifier = systemMessageNotifier;
    }

    private final void subscribeOnSystemMessages() {
        SystemMessageNotifier notifier = this.systemMessageNotifier;
        // An unset notifier throws here, so injection must finish before the first onResume.
        if (notifier != null) {
            // The remaining arguments are RxJava's defaults: a stream error goes to the
            // missing-error handler, and completion and subscription do nothing.
            this.notifierDisposable = notifier.getNotifier()
                    .subscribe(new Consumer<SystemMessage>() {
                        @Override
                        public final void accept(SystemMessage systemMessage) {
                            // ALERT messages open a dialog and TOAST messages a short toast, both
                            // with the message text; any other type is ignored.
                            switch (systemMessage.getType()) {
                                case ALERT:
                                    AppActivity.this.showAlertMessage(systemMessage.getText());
                                    return;
                                case TOAST:
                                    AppActivity.this.showToastMessage(systemMessage.getText());
                                    return;
                                default:
                                    return;
                            }
                        }
                    }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("systemMessageNotifier");
            throw null;
        }
    }
}
