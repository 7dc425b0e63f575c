/*
 * Drives the quiz list screen. On first attach it subscribes to the viewed-quiz stream and loads
 * the popular and new quizzes, then pushes the resulting item lists to the view state. A swipe
 * refresh reloads popular and new quizzes together and hides the indicator when both finish or
 * when either fails. List taps and swiped-item taps both lead to onQuizClicked, which starts the
 * quiz flow. Swipe removal goes to the interactor. Each subscription is passed to
 * disposeOnDestroy, and each error is only logged.
 */
package com.lornevel.app.presentation.quiz;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.interactors.QuizInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.entities.network.quiz.QuizShortInfo;
import com.lornevel.app.ui.global.BasePresenter;
import com.lornevel.app.ui.global.list.item.quiz.QuizShortInfoItem;
import com.lornevel.app.ui.global.list.item.quiz.SwipedQuizItem;
import com.lornevel.app.ui.quiz.QuizInfo;
import com.lornevel.app.utils.MappingKt;

import com.xwray.groupie.Group;
import com.xwray.groupie.Item;

import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.internal.operators.flowable.FlowableToListSingle;
import io.reactivex.Single;

import kotlin.Pair;
import kotlin.Unit;

import timber.log.Timber;

import java.util.Collections;
import java.util.List;

public final class QuizListPresenter extends BasePresenter<QuizListView> {

    private final FlowRouter flowRouter;
    private final QuizInteractor quizInteractor;

    /**
     * Holds the last popular list received. It starts as an immutable empty list and is replaced
     * on each successful load or refresh.
     */
    private List<? extends Group> popularQuizzes = Collections.emptyList();
    private List<? extends Group> newQuizzes = Collections.emptyList();

    public QuizListPresenter(FlowRouter flowRouter, QuizInteractor quizInteractor) {
        this.flowRouter = flowRouter;
        this.quizInteractor = quizInteractor;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Each viewed quiz becomes a swipeable item; the items are collected into one list
        disposeOnDestroy(quizInteractor.subscribeViewedQuizzes()
            .flatMap(listQuiz -> new FlowableToListSingle<SwipedQuizItem, List<SwipedQuizItem>>(new FlowableFromIterable<>(listQuiz).map(quiz ->
                new SwipedQuizItem(
                    quiz,
                    it -> {
                        // The item callbacks are Kotlin functions that return Unit, so each Java
                        // lambda forwards the quiz and then returns Unit.INSTANCE.
                        onQuizClicked(it);
                        return Unit.INSTANCE;
                    },
                    it -> {
                        onRemoveQuiz(it);
                        return Unit.INSTANCE;
                    }))).toFlowable())
            .subscribe(viewed -> {
                // Runs once for every list the viewed-quiz stream emits. An error is logged and
                // ends this subscription, so later changes no longer reach the view.
                getViewState().showViewedQuizzes(viewed);
            }, it -> Timber.e(it)));

        // The popular and new lists load independently, so if one fails the other is still stored
        // and shown.
        disposeOnDestroy(MappingKt.mapToQuizShortInfoItems(quizInteractor.loadPopularQuizzes())
            .subscribe(it -> {
                popularQuizzes = it;
                getViewState().showPopularQuizzes(it);
            }, it -> Timber.e(it)));

        disposeOnDestroy(MappingKt.mapToQuizShortInfoItems(quizInteractor.loadNewQuizzes())
            .subscribe(it -> {
                newQuizzes = it;
                getViewState().showNewQuizzes(it);
            }, it -> Timber.e(it)));
    }

    public final void onItemClicked(Item<?> item) {
        // Only quiz short-info items open a quiz. Any other item type is ignored, and so is an
        // item whose info is null.
        if (!(item instanceof QuizShortInfoItem)) {
            return;
        }
        QuizShortInfoItem quizItem = (QuizShortInfoItem) item;

        QuizShortInfo info = quizItem.getInfo();
        if (info != null) {
            onQuizClicked(info);
        }
    }

    public final void onSwipeRefresh() {
        // Zip waits for both lists, so if either load fails the view receives neither. doFinally
        // then hides the refresh indicator in every outcome, including disposal.
        disposeOnDestroy(Single.zip(
            MappingKt.mapToQuizShortInfoItems(quizInteractor.loadPopularQuizzes()),
            MappingKt.mapToQuizShortInfoItems(quizInteractor.loadNewQuizzes()),
            (popular, news) -> new Pair<>(popular, news)
        ).doFinally(() -> getViewState().hideSwipeRefresh())
            .subscribe(pair -> {
                List<? extends Group> popular = pair.getFirst();
                List<? extends Group> news = pair.getSecond();

                popularQuizzes = popular;
                getViewState().showPopularQuizzes(popular);

                newQuizzes = news;
                getViewState().showNewQuizzes(news);
            }, it -> Timber.e(it)));
    }

    public final void onBackPressed() {
        flowRouter.exit();
    }

    /**
     * This is the shared target of list taps and swiped-item taps. It wraps the info in a QuizInfo
     * to start the quiz flow.
     */
    final void onQuizClicked(QuizShortInfo info) {
        flowRouter.startFlow(new Screens.QuizFlow(new QuizInfo(info)));
    }

    final void onRemoveQuiz(QuizShortInfo quiz) {
        // Completion needs no action here; failures are only logged.
        disposeOnDestroy(quizInteractor.removeQuiz(quiz)
            .subscribe(() -> {}, it -> Timber.e(it)));
    }

}
