/*
 * Function object that fills a Toothpick scope for the in-app flow, and invoke simply delegates to
 * install. install adds a navigation module built from the Router already resolvable in the scope,
 * plus InAppModule. InAppModule binds the given fragment as the PurchasesUpdatedListener, the
 * billing client through its provider as one shared instance, and the interactor as a singleton.
 */
package com.lornevel.app.ui.inapp;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.lornevel.app.di.modules.FlowNavigationModule;
import com.lornevel.app.di.providers.BilingClientProvider;
import com.lornevel.app.domain.interactors.InAppInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.terrakok.cicerone.Router;

import toothpick.Scope;
import toothpick.config.Module;

public final class InAppScopeModuleInstaller extends Lambda<Unit> implements Function1<Scope, Unit> {
    public final InAppFlowFragment fragment;

    // Binds the fragment as purchases listener and the billing dependencies of the flow.
    public static final class InAppModule extends Module {
        final InAppFlowFragment fragment;

        public InAppModule(InAppFlowFragment inAppFlowFragment) {
            this.fragment = inAppFlowFragment;
            bind(PurchasesUpdatedListener.class).toInstance(inAppFlowFragment);
            bind(BillingClient.class).toProvider(BilingClientProvider.class).providesSingleton();
            bind(InAppInteractor.class).singleton();
        }
    }

    public InAppScopeModuleInstaller(InAppFlowFragment inAppFlowFragment) {
        // Arity 1, matching the single Scope argument of invoke.
        super(1);
        this.fragment = inAppFlowFragment;
    }

    @Override
    public Unit invoke(Scope scope) {
        install(scope);
        return Unit.INSTANCE;
    }

    public final void install(@NonNull Scope scope) {
        // Router is fetched before these modules are installed, so this scope or one of its
        // parents must already be able to provide it.
        scope.installModules(new FlowNavigationModule(scope.getInstance(Router.class)), new InAppModule(this.fragment));
    }
}
