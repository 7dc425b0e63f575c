/*
 * Drives the topic content screen: it loads the topic body and the user's access, shows the body,
 * and shows a buy section only when the user lacks access and the topic is not free. Access comes
 * from comparing the profile's access date with the current time. Each view attach re-checks the
 * profile to toggle the login button and, after a login started from the buy button, resumes the
 * purchase through clickedInAppFlow. System events and onAccessUpdated reload the content, and the
 * buy, help and login actions route through FlowRouter.
 */
package com.lornevel.app.presentation.topic;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.data.errors.NotSignedUserException;
import com.lornevel.app.domain.interactors.AuthInteractor;
import com.lornevel.app.domain.interactors.TopicInteractor;
import com.lornevel.app.domain.interactors.UserInteractor;
import com.lornevel.app.domain.system.event.SystemEvent;
import com.lornevel.app.domain.system.event.SystemEventNotifier;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.entities.local.topic.TopicResChild;
import com.lornevel.app.entities.local.user.User;
import com.lornevel.app.ui.global.BasePresenter;
import com.lornevel.app.ui.topic.ResourceInfo;
import com.lornevel.app.utils.HumanViewKt;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

import kotlin.Pair;

import org.joda.time.DateTime;

import timber.log.Timber;

import java.util.Objects;

public final class TopicContentPresenter extends BasePresenter<TopicContentView> {
    private final ResourceInfo resourceInfo;
    private final FlowRouter flowRouter;
    private final SystemEventNotifier systemEventNotifier;
    private final TopicInteractor topicInteractor;
    private final UserInteractor userInteractor;
    private final AuthInteractor authInteractor;

    /**
     * Set when buy is pressed while signed out; it is read and cleared in attachView once the
     * profile loads after the user returns from login.
     */
    private boolean clickedInAppFlow = false;

    public TopicContentPresenter(
            final ResourceInfo resourceInfo,
            final FlowRouter flowRouter,
            final SystemEventNotifier systemEventNotifier,
            final TopicInteractor topicInteractor,
            final UserInteractor userInteractor,
            final AuthInteractor authInteractor) {
        this.resourceInfo = resourceInfo;
        this.flowRouter = flowRouter;
        this.systemEventNotifier = systemEventNotifier;
        this.topicInteractor = topicInteractor;
        this.userInteractor = userInteractor;
        this.authInteractor = authInteractor;
    }

    private Single<TopicResChild> getTopicResChild() {
        return topicInteractor.getTopicResChild(resourceInfo.getId());
    }

    /**
     * Emits true only when the profile's access date lies strictly after the current time, which
     * is read when the value arrives.
     */
    private Single<Boolean> getUserHaveAccess() {
        Single<Long> accessDate = userInteractor.getMyProfile()
                .map(new Function<User, Long>() {
                    @Override
                    public Long apply(User user) {
                        return user.getAccessDate();
                    }
                });
        // A failed profile load counts as an already expired access date
        Long defaultDate = 0L;
        Objects.requireNonNull(defaultDate, "value is null");
        // SingleOnErrorReturn with no value function falls back to defaultDate, so errors from
        // getMyProfile or its map never reach the subscriber.
        return new SingleOnErrorReturn<>(accessDate, null, defaultDate)
                .map(new Function<Long, Boolean>() {
                    @Override
                    public Boolean apply(Long expiryDate) {
                        // Example: the default of 0 is below any current epoch-millisecond value,
                        // so it yields false, and an access date exactly equal to now also yields
                        // false.
                        return expiryDate > new DateTime().getMillis();
                    }
                });
    }

    private void updateContent() {
        // zip waits for both the access check and the topic load; if the topic load fails, the
        // error consumer only logs it and the view keeps whatever it showed before.
        Disposable disposable = Single.zip(
                getUserHaveAccess(),
                getTopicResChild(),
                new BiFunction<Boolean, TopicResChild, Pair<Boolean, TopicResChild>>() {
                    @Override
                    public Pair<Boolean, TopicResChild> apply(Boolean hasAccess, TopicResChild topicRes) {
                        return new Pair<>(hasAccess, topicRes);
                    }
                })
                .subscribe(
                        new Consumer<Pair<Boolean, TopicResChild>>() {
                            @Override
                            public void accept(Pair<Boolean, TopicResChild> pair) {
                                boolean hasAccess = pair.getFirst();
                                TopicResChild topicRes = pair.getSecond();
                                String body = HumanViewKt.toHtmlForTopicContent(topicRes.getBody());

                                getViewState().showSectionBody(body);
                                // The buy section shows only when both values are false: no access
                                // and not free gives true, while free with no access gives false.
                                getViewState().showBuySection(!(hasAccess || topicRes.isFree()));
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) {
                                Timber.e(e);
                            }
                        }
                );
        // Tied to presenter destruction rather than detach, so a reload started here keeps running
        // across a detach and reattach.
        disposeOnDestroy(disposable);
    }

    @Override
    public void attachView(TopicContentView view) {
        super.attachView(view);

        // Runs on every attach, unlike onFirstViewAttach, and the profile load serves as the
        // sign-in check.
        Disposable disposable = userInteractor.getMyProfile()
                .flatMap(new Function<User, SingleSource<? extends Boolean>>() {
                    @Override
                    public SingleSource<? extends Boolean> apply(User it) {
                        return getUserHaveAccess();
                    }
                })
                .subscribe(
                        new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean hasAccess) {
                                updateContent();
                                getViewState().showLoginBtn(false);

                                // resume the purchase that was interrupted by the login
                                if (clickedInAppFlow) {
                                    // Cleared before onBuyClicked so the purchase resumes only
                                    // once; if the user is still signed out, onBuyClicked sets the
                                    // flag again.
                                    clickedInAppFlow = false;
                                    onBuyClicked();
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) {
                                // The login button shows only for NotSignedUserException, and any
                                // other failure hides it.
                                getViewState().showLoginBtn(error instanceof NotSignedUserException);
                            }
                        }
                );

        // Disposed on detach, so the profile request started for this view does not call back
        // after the view leaves.
        disposeOnDetach(disposable);
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        updateContent();

        // Every event from the notifier triggers a content reload, whatever its kind, and this
        // subscription lasts until the presenter is destroyed.
        Disposable disposable = systemEventNotifier.getNotifier()
                .subscribe(
                        new Consumer<SystemEvent>() {
                            @Override
                            public void accept(SystemEvent it) {
                                onAccessUpdated();
                            }
                        },
                        Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
                );
        disposeOnDestroy(disposable);
    }

    public final void onAccessUpdated() {
        Timber.d("onAccessUpdated");
        updateContent();
    }

    public final void onBackPressed() {
        flowRouter.exit();
    }

    /**
     * When signed in, this opens the in-app flow directly; when signed out, it opens the sign-up
     * flow and marks the purchase to resume in attachView.
     */
    public final void onBuyClicked() {
        if (authInteractor.isSignedIn()) {
            flowRouter.startFlow(Screens.InAppFlow.INSTANCE);
        } else {
            onLoginClicked();
            clickedInAppFlow = true;
        }
    }

    /**
     * Unlike onBuyClicked, a signed-out help tap sets no flag, so the question screen is not
     * reopened after login.
     */
    public final void onHelpClicked() {
        if (authInteractor.isSignedIn()) {
            flowRouter.startFlow(new Screens.AskQuestion(resourceInfo.getTopicTitle()));
        } else {
            onLoginClicked();
        }
    }

    /**
     * Always opens the auth flow at the sign-up screen.
     */
    public final void onLoginClicked() {
        flowRouter.startFlow(new Screens.AuthFlow(Screens.AuthScreen.SignUp.INSTANCE));
    }
}
