/*
 * The fragment is the view for the feedback flow presenter, and it forwards cancel and rate events
 * from its child screens to that presenter. Moxy fills the presenter field through the generated
 * binder, which calls createFeedbackFlowPresenter to resolve it from this fragment's scope. The
 * scope is parented to "server_scope", and scopeModuleInstaller adds flow navigation to it. The
 * start screen is set only when the child fragment manager holds no fragments yet.
 */
package com.lornevel.app.ui.feedback;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lornevel.app.R;
import com.lornevel.app.Screens;
import com.lornevel.app.di.modules.FlowNavigationModule;
import com.lornevel.app.presentation.feedback.FeedbackFlowDialogView;
import com.lornevel.app.presentation.feedback.FeedbackFlowPresenter;
import com.lornevel.app.ui.global.dialogs.FlowDialogFragment;
import com.lornevel.app.utils.ExtentionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.terrakok.cicerone.Router;

import toothpick.Scope;

/**
 * Hosts the feedback flow in a dialog styled with Theme_Lornevel_Dialog_Full; its Toothpick scope
 * gets a navigation module for the flow.
 */
public final class FeedbackFlowDialogFragment extends FlowDialogFragment implements FeedbackFlowDialogView, FeedbackHandler {

  /**
   * Static entry point to the factory method, kept in the shape of a Kotlin companion object.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * This field is public so the generated presenter binder can assign it directly. It stays null
   * until Moxy binds it.
   */
  public FeedbackFlowPresenter presenter;
  /**
   * getParentScopeName returns this name, so the dialog's scope is opened under the scope with
   * this name.
   */
  private final String parentScopeName = "server_scope";
  private final Function1<Scope, Unit> scopeModuleInstaller = new Function1<Scope, Unit>() {

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Scope scope) {
      Intrinsics.checkNotNullParameter(scope, "scope");
      // The Router is taken from the scope being configured, which includes what it inherits from
      // its parents. A FlowNavigationModule is installed on top of it so the screens in this flow
      // get their own navigation bindings.
      scope.installModules(new FlowNavigationModule(scope.getInstance(Router.class)));
      return Unit.INSTANCE;
    }
  };

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final DialogFragment newInstance() {
      return new FeedbackFlowDialogFragment();
    }
  }

  /**
   * Throws UninitializedPropertyAccessException instead of returning null if this is read before
   * Moxy has bound the presenter.
   */
  public final FeedbackFlowPresenter getPresenter() {
    FeedbackFlowPresenter feedbackFlowPresenter = this.presenter;
    if (feedbackFlowPresenter != null) {
      return feedbackFlowPresenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    throw null;
  }

  public final void setPresenter(FeedbackFlowPresenter feedbackFlowPresenter) {
    Intrinsics.checkNotNullParameter(feedbackFlowPresenter, "<set-?>");
    this.presenter = feedbackFlowPresenter;
  }

  /**
   * Called by the generated binder's providePresenter. The presenter is resolved from getScope(),
   * so the scope must already exist when Moxy creates presenters.
   */
  public final FeedbackFlowPresenter createFeedbackFlowPresenter() {
    FeedbackFlowPresenter instance = getScope().getInstance(FeedbackFlowPresenter.class);
    Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(Feedba\u2026lowPresenter::class.java)");
    return instance;
  }

  @Override
  public String getParentScopeName() {
    return this.parentScopeName;
  }

  @Override
  public Function1<Scope, Unit> getScopeModuleInstaller() {
    return this.scopeModuleInstaller;
  }

  @Override
  public int getTheme() {
    return R.style.Theme_Lornevel_Dialog_Full;
  }

  /**
   * Forwards to the presenter. It throws if the presenter has not been bound yet.
   */
  @Override
  public void onCancel() {
    FeedbackFlowPresenter feedbackFlowPresenter = this.presenter;
    if (feedbackFlowPresenter != null) {
      feedbackFlowPresenter.onCancel();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
  }

  @Override
  public void onRate(int rating, String feedback) {
    // A null feedback text is rejected here before it reaches the presenter. An empty string
    // passes through.
    Intrinsics.checkNotNullParameter(feedback, "feedback");
    FeedbackFlowPresenter feedbackFlowPresenter = this.presenter;
    if (feedbackFlowPresenter != null) {
      feedbackFlowPresenter.onRate(rating, feedback);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    FragmentManager childFragmentManager = getChildFragmentManager();
    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
    // On first creation the child manager is empty, so the start screen is launched. After the
    // fragment is recreated, Android restores the children itself, and launching again would stack
    // a second start screen.
    if (childFragmentManager.getFragments().isEmpty()) {
      ExtentionsKt.setLaunchScreen(getNavigator(), Screens.StartFeedback.INSTANCE);
    }
  }
}
