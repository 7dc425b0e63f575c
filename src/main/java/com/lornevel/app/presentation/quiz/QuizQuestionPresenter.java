/*
 * Drives one step of a quiz that is a chain of screens, each built from a list of question ids
 * whose entry 0 is the question shown here. On first attach it loads that question's text and its
 * answers from QuizInteractor and sends both to the view state, keeping the raw answers in a
 * field. The first answer click records the chosen server id, redraws the answers with that
 * selection, shows how many ids are left, and after half a second either opens a screen for the
 * remaining ids or, when none remain, shows the result. Back ends the whole flow.
 */
package com.lornevel.app.presentation.quiz;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.interactors.QuizInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.entities.local.quiz.QuizAnswer;
import com.lornevel.app.entities.local.quiz.QuizQuestion;
import com.lornevel.app.ui.global.BasePresenter;
import com.lornevel.app.ui.global.list.item.quiz.QuizAnswerItem;
import com.lornevel.app.ui.quiz.QuizQuestionInfo;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.text.StringsKt;

import timber.log.Timber;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class QuizQuestionPresenter extends BasePresenter<QuizQuestionView> {

    /**
     * Ends the click chain when no questions remain; the error consumer in onAnswerClicked turns
     * it into showResult instead of logging it.
     */
    public static final class QuestionIsOverException extends Exception {

        private final String message;

        public QuestionIsOverException() {
            this("Question is over need show result screen");
        }

        public QuestionIsOverException(final String message) {
            super();
            this.message = message;
        }

        /**
         * super() is called without a message, so the Throwable field stays null; this override
         * returns the stored text instead.
         */
        @Override
        public String getMessage() {
            return message;
        }
    }

    private final FlowRouter flowRouter;
    private final QuizQuestionInfo quizQuestionInfo;
    private final QuizInteractor quizInteractor;

    /**
     * Empty means no answer chosen yet. The first click sets it, and nothing in this class resets
     * it, so later clicks are ignored for the life of this presenter.
     */
    private String selectedAnswerId = "";
    /**
     * Holds the answers from the last successful load so a click can rebuild the items. It stays
     * the empty list until getQuizAnswers delivers.
     */
    private List<QuizAnswer> answers = Collections.emptyList();

    public QuizQuestionPresenter(final FlowRouter flowRouter,
                                 final QuizQuestionInfo quizQuestionInfo,
                                 final QuizInteractor quizInteractor) {
        super();

        this.flowRouter = flowRouter;
        this.quizQuestionInfo = quizQuestionInfo;
        this.quizInteractor = quizInteractor;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The id list must hold at least one entry, since get(0) throws on an empty list.
        final String quizQuestionId = quizQuestionInfo.getQuizQuestionIds().get(0);

        Timber.d("Quiz question id = " + quizQuestionId);

        final Disposable questionDisposable = quizInteractor.getQuizQuestion(quizQuestionId)
                .subscribe(
                        new Consumer<QuizQuestion>() {

                            @Override
                            public final void accept(final QuizQuestion quizQuestion) {
                                getViewState().showQuestion(quizQuestion.getQuestion());
                            }
                        },

                        new Consumer<Throwable>() {

                            @Override
                            public final void accept(final Throwable throwable) {
                                Timber.e(throwable);
                            }
                        }
                );

        disposeOnDestroy(questionDisposable);

        final Disposable answersDisposable = quizInteractor.getQuizAnswers(quizQuestionId)
                .flatMap(
                        new Function<List<QuizAnswer>, SingleSource<? extends List<QuizAnswerItem>>>() {

                            @Override
                            public final SingleSource<? extends List<QuizAnswerItem>> apply(final List<QuizAnswer> answers) {
                                // Stored before mapping so onAnswerClicked can later rebuild the
                                // same answers with the selection marked.
                                QuizQuestionPresenter.this.answers = answers;

                                return Observable.fromIterable(answers)
                                        .map(
                                                new Function<QuizAnswer, QuizAnswerItem>() {

                                                    @Override
                                                    public final QuizAnswerItem apply(final QuizAnswer quizAnswer) {
                                                        // Each item is built with selectedAnswerId as it is
                                                        // when the list arrives; an empty id marks none of
                                                        // them.
                                                        return new QuizAnswerItem(quizAnswer, selectedAnswerId);
                                                    }
                                                }
                                        )
                                        .toList();
                            }
                        }
                )
                .subscribe(
                        new Consumer<List<QuizAnswerItem>>() {

                            @Override
                            public final void accept(final List<QuizAnswerItem> items) {
                                getViewState().showAnswers(items);
                            }
                        },

                        new Consumer<Throwable>() {

                            @Override
                            public final void accept(final Throwable throwable) {
                                Timber.e(throwable);
                            }
                        }
                );

        disposeOnDestroy(answersDisposable);
    }

    /**
     * Ends the whole quiz flow through FlowRouter, whichever question is on screen.
     */
    public final void onBackPressed() {
        flowRouter.finishFlow();
    }

    public final void onAnswerClicked(final QuizAnswer answer) {
        // Only the first click on an answer is handled
        if (!StringsKt.isBlank(selectedAnswerId)) {
            return;
        }

        // Everything after entry 0 is still to come. For example, ids [a, b, c] give [b, c] and a
        // left count of 2, while ids [a] give an empty list and a count of 0.
        final List<String> remainingQuestionIds =
                quizQuestionInfo.getQuizQuestionIds()
                        .subList(1, quizQuestionInfo.getQuizQuestionIds().size());

        Timber.d("Question left count  = " + remainingQuestionIds.size());

        // Set before the items are built so each item sees the chosen id, and so the blank check
        // above stops a second click.
        selectedAnswerId = answer.getServerId();

        // Rebuilds from the cached answers. If they have not arrived yet, this list is empty and
        // the view receives an empty item list.
        final Disposable answerDisposable = Observable.fromIterable(answers)
                .map(
                        new Function<QuizAnswer, QuizAnswerItem>() {

                            @Override
                            public final QuizAnswerItem apply(final QuizAnswer it) {
                                return new QuizAnswerItem(it, selectedAnswerId);
                            }
                        }
                )
                .toList()
                .flatMap(
                        new Function<List<QuizAnswerItem>, SingleSource<? extends List<String>>>() {

                            @Override
                            public final SingleSource<? extends List<String>> apply(final List<QuizAnswerItem> items) {
                                // Both view calls run before the delay starts, so the selection
                                // and the left count are visible while the screen waits.
                                getViewState().showAnswers(items);
                                getViewState().showLeftQuestions(remainingQuestionIds.size());

                                // Single.timer emits on RxJava's computation scheduler by default.
                                // The observeOn below moves the outcome back to the Android main
                                // thread before the router or the view is touched.
                                return Single.timer(500, TimeUnit.MILLISECONDS)
                                        .flatMap(
                                                new Function<Long, SingleSource<? extends List<String>>>() {

                                                    @Override
                                                    public final SingleSource<? extends List<String>> apply(final Long time) {
                                                        // No ids left means this was the last question, so
                                                        // the chain ends with QuestionIsOverException
                                                        // instead of a value and control passes to the error
                                                        // consumer.
                                                        if (remainingQuestionIds.isEmpty()) {
                                                            return Single.<List<String>>error(new QuestionIsOverException());
                                                        }

                                                        return Single.just(remainingQuestionIds);
                                                    }
                                                }
                                        )
                                        .observeOn(AndroidSchedulers.mainThread());
                            }
                        }
                )
                .subscribe(
                        new Consumer<List<String>>() {

                            @Override
                            public final void accept(final List<String> remainingQuestionIds) {
                                // The next screen gets the shortened list: from [b, c], b becomes
                                // its entry 0 and [c] its remainder.
                                flowRouter.replaceScreen(new Screens.QuizQuestion(new QuizQuestionInfo(remainingQuestionIds)));
                            }
                        },

                        new Consumer<Throwable>() {

                            @Override
                            public final void accept(final Throwable throwable) {
                                // Only the end-of-quiz signal leads to the result. Any other
                                // failure is just logged and this screen stays, with
                                // selectedAnswerId still set so further clicks are ignored.
                                if (throwable instanceof QuestionIsOverException) {
                                    getViewState().showResult();
                                } else {
                                    Timber.e(throwable);
                                }
                            }
                        }
                );

        disposeOnDestroy(answerDisposable);
    }
}
