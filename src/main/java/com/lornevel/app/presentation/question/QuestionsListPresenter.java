/*
 * Drives the questions list screen. On first attach it subscribes to the viewed-questions stream
 * and starts separate loads of popular and new questions, pushing each result to the view state. A
 * swipe refresh reloads both lists together, item clicks open a question flow, and swipe removals
 * go to the interactor. Each subscription is passed to disposeOnDestroy. The two list fields
 * change only through their setters, which also push the list to the view.
 */
package com.lornevel.app.presentation.question;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.interactors.AuthInteractor;
import com.lornevel.app.domain.interactors.QuestionInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.entities.network.qa.QuestionShortInfo;
import com.lornevel.app.ui.global.BasePresenter;
import com.lornevel.app.ui.global.list.item.qa.SwipeQuestionItem;
import com.lornevel.app.ui.question.QuestionInfo;
import com.lornevel.app.utils.MappingKt;

import com.xwray.groupie.Group;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.internal.operators.flowable.FlowableToListSingle;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class QuestionsListPresenter extends BasePresenter<QuestionsListView> {

    /**
     * Last popular list sent to the view; empty until the first successful load.
     */
    private List<? extends Group> popularQa = CollectionsKt.emptyList();

    /**
     * Last new-questions list sent to the view; empty until the first successful load.
     */
    private List<? extends Group> newQa = CollectionsKt.emptyList();

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Each emitted viewed-questions list is rebuilt into swipe items whose click and remove
        // callbacks call back into this presenter. Errors only go to Timber.e, so the view is not told
        // of failures.
        Disposable d = questionInteractor.subscribeViewedQuestions()
                .flatMap(listQa -> {
                    // Each QuestionShortInfo becomes a SwipeQuestionItem; the collection below
                    // turns one emitted list into one item list for the view.
                    Flowable<SwipeQuestionItem> flowable =
                            new FlowableFromIterable<QuestionShortInfo>(listQa).map(qa -> new SwipeQuestionItem(qa, new Function1<QuestionShortInfo, Unit>() {
                                @Override
                                public Unit invoke(QuestionShortInfo qa) {
                                    onQuestionClicked(qa);
                                    return Unit.INSTANCE;
                                }
                            }, new Function1<QuestionShortInfo, Unit>() {
                                @Override
                                public Unit invoke(QuestionShortInfo qa) {
                                    onRemoveQuestion(qa);
                                    return Unit.INSTANCE;
                                }
                            }));
                    // Collecting to a list and converting back to a Flowable lets flatMap emit a
                    // whole item list per viewed-questions emission.
                    return new FlowableToListSingle<SwipeQuestionItem, List<SwipeQuestionItem>>(flowable).toFlowable();
                }).subscribe(list -> getViewState().showViewedQuestion(list), e -> Timber.e(e));
        disposeOnDestroy(d);

        // Popular and new questions load as independent subscriptions here, so either may reach
        // the view first and a failure of one does not stop the other.
        d = MappingKt.mapToQaItems(questionInteractor.loadPopularQuestions())
                .subscribe(questions -> setPopularQa(questions), e -> Timber.e(e));
        disposeOnDestroy(d);

        d = MappingKt.mapToQaItems(questionInteractor.loadNewQuestions())
                .subscribe(questions -> setNewQa(questions), e -> Timber.e(e));
        disposeOnDestroy(d);
    }

    public final void onQuestionClicked(QuestionShortInfo qaInfo) {
        // The short info is wrapped in QuestionInfo to build the question screen.
        flowRouter.startFlow(new Screens.Question(new QuestionInfo(qaInfo)));
    }

    public final void onSwipeRefresh() {

        // The success handler needs a value from both loads, so the two lists are always shown
        // together. On failure it only calls Timber.e, and both fields keep their earlier lists.
        disposeOnDestroy(Single.zip(MappingKt.mapToQaItems(questionInteractor.loadPopularQuestions()),
                MappingKt.mapToQaItems(questionInteractor.loadNewQuestions()), new BiFunction<List<? extends Group>, List<? extends Group>, Pair<? extends List<? extends Group>, ? extends List<? extends Group>>>() {
                    @Override
                    public Pair<List<? extends Group>, List<? extends Group>> apply(List<? extends Group> popular, List<? extends Group> newQuestions) {
                        return new Pair<>(popular, newQuestions);
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() {
                        getViewState().hideSwipeRefresh();
                    }
                })
                .subscribe(new Consumer<Pair<? extends List<? extends Group>, ? extends List<? extends Group>>>() {
                               @Override
                               public void accept(Pair<? extends List<? extends Group>, ? extends List<? extends Group>> pair) {
                                   List<? extends Group> popular = pair.getFirst(),
                                           newQuestions = pair.getSecond();
                                   setPopularQa(popular);
                                   setNewQa(newQuestions);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable t) {
                                   Timber.e(t);
                               }
                           }
                )
        );
    }

    /**
     * Reached from a swipe item's remove callback; nothing is sent to the view here on completion.
     */
    final void onRemoveQuestion(QuestionShortInfo qa) {
        disposeOnDestroy(questionInteractor.removeQuestion(qa)
                .subscribe(new Action() {

                    // nothing to do once the question is removed
                    public final void run() {
                    }
                }, new Consumer<Throwable>() {

                    public final void accept(Throwable it) {
                        Timber.e(it);
                    }
                }));
    }

    /**
     * Assigning before pushing keeps the field and the view showing the same list.
     */
    private void setPopularQa(List<? extends Group> popularQa) {
        this.popularQa = popularQa;
        getViewState().showPopularQuestion(this.popularQa);
    }

    private void setNewQa(List<? extends Group> newQa) {
        this.newQa = newQa;
        getViewState().showNewQuestion(this.newQa);
    }

    public final void onAskQuestionClicked() {
        // Sign-in is checked at each click, so signing in later changes the result without
        // restarting the presenter.
        if (authInteractor.isSignedIn()) {
            this.flowRouter.startFlow(new Screens.AskQuestion());
        } else {
            this.flowRouter.startFlow(new Screens.AuthFlow());
        }

    }

    public final void onBackPressed() {
        flowRouter.exit();
    }

    /**
     * Only the injection factory constructs this presenter; it supplies all three dependencies
     * from the scope.
     */
    public QuestionsListPresenter(FlowRouter flowRouter, QuestionInteractor questionInteractor, AuthInteractor authInteractor) {
        super();
        this.flowRouter = flowRouter;
        this.questionInteractor = questionInteractor;
        this.authInteractor = authInteractor;
    }

    private final FlowRouter flowRouter;
    private final QuestionInteractor questionInteractor;
    private final AuthInteractor authInteractor;

}
