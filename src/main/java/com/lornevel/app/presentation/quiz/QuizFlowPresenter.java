/*
 * Drives a quiz flow by finding the quiz's question ids, opening the question screen once ids
 * exist, tracking progress, collecting chosen answers and handing all of it to the result screen.
 * onFirstViewAttach starts everything by reading the questions getQuizQuestions already returns.
 * If that read gives no ids, it shows the loader screen and waits on loadQuiz. Otherwise it
 * reloads quietly with the quiz already open. questionsIds, currentQuestion and answersIds are
 * shared by the callbacks. A reload only fills ids while they are still empty, progress is pushed
 * to the view state on every change, and answers accumulate until onAgainClicked clears them or
 * onShowResult passes them on.
 */
package com.lornevel.app.presentation.quiz;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.interactors.QuizInteractor;
import com.lornevel.app.domain.system.ResourceManager;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.entities.local.quiz.QuizQuestion;
import com.lornevel.app.ui.global.BasePresenter;
import com.lornevel.app.ui.quiz.QuizInfo;
import com.lornevel.app.ui.quiz.QuizQuestionInfo;
import com.lornevel.app.ui.quiz.QuizResultInfo;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.ObservableFromIterable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleDefer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ru.terrakok.cicerone.Router;

import timber.log.Timber;

public final class QuizFlowPresenter extends BasePresenter<QuizFlowView> {
    private final Router router;
    private final FlowRouter flowRouter;
    private final QuizInfo quizInfo;
    private final QuizInteractor quizInteractor;
    private final ResourceManager resourceManager;

    // Cписок ответов на вопросы квиза.
    private final List<String> answersIds;

    // Cписок вопросов
    private List<String> questionsIds = CollectionsKt.emptyList();

    // Текущий вопрос.
    private int currentQuestion;

    public QuizFlowPresenter(Router router,
                             FlowRouter flowRouter,
                             QuizInfo quizInfo,
                             QuizInteractor quizInteractor,
                             ResourceManager resourceManager) {

        super();
        // Each argument is checked before any field is assigned, so a null dependency fails
        // construction outright.
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
        Intrinsics.checkNotNullParameter(quizInfo, "quizInfo");
        Intrinsics.checkNotNullParameter(quizInteractor, "quizInteractor");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        this.router = router;
        this.flowRouter = flowRouter;
        this.quizInfo = quizInfo;
        this.quizInteractor = quizInteractor;
        this.resourceManager = resourceManager;
        // The answers list is created once here and is only ever cleared, never replaced. The list
        // onShowResult passes is therefore this same object.
        answersIds = new ArrayList();
    }

    /**
     * Falls back to the count declared in quizInfo while the ids are empty, including when a load
     * returned none, so progress can be shown at first attach. Once ids are set, their size wins
     * even if it differs from the declared count.
     */
    private final int getQuestionCount() {
        return this.questionsIds.isEmpty() ? this.quizInfo.getQuestionCount() : this.questionsIds.size();
    }

    private final String getQuizId() {
        return this.quizInfo.getId();
    }

    // Загружает квиз, затем отдаёт серверные идентификаторы его вопросов.
    private final Single<List<String>> loadQuizSingle() {

        // Wrapped in a Callable for SingleDefer so that getQuizQuestions is called only at
        // subscription, after loadQuiz has completed, rather than when the chain is built.
        Callable<SingleSource<? extends List<String>>> questionIdsSource = new Callable<SingleSource<? extends List<String>>>() {
            @Override
            public final SingleSource<? extends List<String>> call() {
                return QuizFlowPresenter.this.quizInteractor.getQuizQuestions(QuizFlowPresenter.this.getQuizId())
                        .flatMapObservable(new Function<List<QuizQuestion>, ObservableSource<? extends QuizQuestion>>() {
                            @Override
                            public final ObservableFromIterable<QuizQuestion> apply(List<QuizQuestion> list) {
                                Intrinsics.checkNotNullParameter(list, "questions");
                                // Emits each question in list order. An empty list completes at
                                // once, and toList then yields an empty id list.
                                return new ObservableFromIterable<>(list);
                            }
                        }).map(new Function<QuizQuestion, String>() {
                            @Override
                            public final String apply(QuizQuestion quizQuestion) {
                                Intrinsics.checkNotNullParameter(quizQuestion, "it");
                                return quizQuestion.getServerId();
                            }
                        }).toList();
            }
        };

        Completable loadQuizCompletable = this.quizInteractor.loadQuiz(this.getQuizId());
        // andThen subscribes to the deferred read only after loadQuiz completes. An error from
        // loadQuiz skips the read and goes straight to the subscriber.
        Single<List<String>> single = loadQuizCompletable.andThen(new SingleDefer<>(questionIdsSource));
        Intrinsics.checkNotNullExpressionValue(single, "quizInteractor.loadQuiz(… .toList()\n            })");
        return single;
    }

    private final Single<List<String>> loadQuizWithLoaderSingle() {

        // loaderDelay comes from the base presenter. doOnSubscribe sits outside it, so the Loader
        // screen replaces the current flow screen as soon as the chain is subscribed, before any
        // loading result arrives.
        Single<List<String>> single = this.loaderDelay(this.loadQuizSingle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable disposable) {
                        QuizFlowPresenter.this.flowRouter.replaceScreen(Screens.Loader.INSTANCE);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(single, "loadQuizSingle()\n       …eScreen(Screens.Loader) }");
        return single;
    }

    /**
     * Stores the position and pushes both the percent and a text line to the view state, so each
     * caller only supplies the index.
     */
    private final void setCurrentQuestion(int currentQuestion) {
        this.currentQuestion = currentQuestion;
        // Progress divides by the loaded list size, or the declared count before it loads. For
        // example, 3 of 8 gives 37.5, which the int cast truncates to 37. With a count of 0 and
        // currentQuestion 0, 0/0 is NaN and the cast yields 0.
        int progress = (int) ((float) currentQuestion / (float) this.getQuestionCount() * 100);
        this.getViewState().showQuizProgress(progress);
        // Only an exact 100 shows the completion text, so currentQuestion must equal the count. A
        // larger value, such as 9 of 8 giving 112, falls through to the "question of" text.
        if (progress == 100) {
            this.getViewState().showQuizProgressText(this.resourceManager.getString(com.lornevel.app.R.string.quiz_completed));
        } else {
            // Capping keeps the shown number within the total. For 7 of 8 it shows 8, and for 9 of
            // 8 it also shows 8 rather than 10.
            int questionNumber = Math.min(currentQuestion + 1, this.getQuestionCount());
            // The format arguments are, in order, the question number, the total and the percent.
            String text = String.format(this.resourceManager.getString(com.lornevel.app.R.string.question_of_percent), questionNumber, this.getQuestionCount(), progress);
            Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(format, *args)");
            this.getViewState().showQuizProgressText(text);
        }
    }

    /**
     * Does nothing while no ids are known. Otherwise it replaces the current flow screen with the
     * question screen holding every id, which also replaces the Loader screen if that is showing.
     */
    private final void startQuiz() {
        if (!this.questionsIds.isEmpty()) {
            this.flowRouter.replaceScreen(new Screens.QuizQuestion(new QuizQuestionInfo(this.questionsIds)));
        }
    }

    /**
     * Нажали кнопку повторного прохождения квиза.
     */
    public final void onAgainClicked() {
        // Answers are cleared before progress is reset and the quiz restarted, so the next run
        // begins at 0 percent with an empty answer list. With no ids, only the reset happens.
        this.answersIds.clear();
        setCurrentQuestion(0);
        startQuiz();
    }

    /**
     * Выход из квиза.
     */
    public final void onExit() {
        // Exits through the outer router, not the flow router.
        this.router.exit();
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Runs before any ids exist, so the count comes from quizInfo. For 8 declared questions
        // this shows 0 percent and question 1 of 8.
        this.setCurrentQuestion(0);
        this.getViewState().enableProgress(false);

        // First reads whatever getQuizQuestions returns without calling loadQuiz, so questions
        // that are already known can start the quiz at once.
        Disposable disposable = this.quizInteractor.getQuizQuestions(this.getQuizId())
                .flatMapObservable(new Function<List<QuizQuestion>, ObservableSource<? extends QuizQuestion>>() {
                    @Override
                    public final ObservableFromIterable<QuizQuestion> apply(List<QuizQuestion> list) {
                        Intrinsics.checkNotNullParameter(list, "questions");
                        return new ObservableFromIterable<>(list);
                    }
                }).map(new Function<QuizQuestion, String>() {
                    @Override
                    public final String apply(QuizQuestion quizQuestion) {
                        Intrinsics.checkNotNullParameter(quizQuestion, "it");
                        return quizQuestion.getServerId();
                    }
                }).toList().doOnSuccess(new Consumer<List<String>>() {
                    @Override
                    public final void accept(final List<String> list) {
                        Intrinsics.checkNotNullExpressionValue(list, "it");
                        // Assigned even when the list is empty. In that case startQuiz does
                        // nothing and the flatMap below takes the loader path.
                        QuizFlowPresenter.this.questionsIds = list;
                        QuizFlowPresenter.this.startQuiz();
                    }
                }).flatMap(new Function<List<String>, SingleSource<? extends List<String>>>() {
                    @Override
                    public final SingleSource<? extends List<String>> apply(List<String> list) {
                        Intrinsics.checkNotNullParameter(list, "it");
                        // Empty ids mean nothing could start, so the loader screen is shown while
                        // loadQuiz runs. Otherwise loadQuizSingle reloads while the question
                        // screen is already showing.
                        return QuizFlowPresenter.this.questionsIds.isEmpty() ?
                                QuizFlowPresenter.this.loadQuizWithLoaderSingle() : QuizFlowPresenter.this.loadQuizSingle();
                    }
                }).subscribe(new Consumer<List<String>>() {
                    @Override
                    public final void accept(final List<String> list) {
                        // Only fills ids that are still empty. After the quiet reload, the ids
                        // read first are kept and the quiz is not restarted.
                        if (QuizFlowPresenter.this.questionsIds.isEmpty()) {
                            Intrinsics.checkNotNullExpressionValue(list, "it");
                            QuizFlowPresenter.this.questionsIds = list;
                            QuizFlowPresenter.this.startQuiz();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        Timber.e(throwable);
                        // A failure in either the first read or the load lands here and turns
                        // enableProgress on. A later successful onSwipeRefresh turns it off again.
                        QuizFlowPresenter.this.getViewState().enableProgress(true);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(disposable, "quizInteractor.getQuizQu…          }\n            )");
        disposeOnDestroy(disposable);
    }

    public final void onLeftQuizQuestion(int questionsLeft) {
        // Turns the number of remaining questions into a position. With 8 questions and 5 left
        // this gives 3. With 0 left it gives 8, the value that shows the completion text.
        this.setCurrentQuestion(this.getQuestionCount() - questionsLeft);
    }

    public final void onQuizAnswerClicked(String selectedAnswerId) {
        Intrinsics.checkNotNullParameter(selectedAnswerId, "selectedAnswerId");
        // Appended in click order with no check for duplicates or for which question is current.
        this.answersIds.add(selectedAnswerId);
    }

    public final void onShowResult() {
        // Uses the outer router, so the result screen replaces the whole flow. It receives the
        // quiz id, the question ids and the answers collected so far.
        this.router.replaceScreen(new Screens.QuizResult(new QuizResultInfo(this.getQuizId(), this.questionsIds, this.answersIds)));
    }

    public final void onSwipeRefresh() {
        // Runs loadQuizSingle without the loader screen and shows the refresh indicator instead.
        Disposable disposable = this.loadQuizSingle()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable subscription) {
                        QuizFlowPresenter.this.getViewState().showProgress(true);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        QuizFlowPresenter.this.getViewState().showProgress(false);
                    }
                })
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public final void accept(List<String> list) {
                        if (QuizFlowPresenter.this.questionsIds.isEmpty()) {
                            Intrinsics.checkNotNullExpressionValue(list, "it");
                            QuizFlowPresenter.this.questionsIds = list;
                            QuizFlowPresenter.this.startQuiz();
                        }
                        // Runs on every success, whether or not the ids were replaced.
                        QuizFlowPresenter.this.getViewState().enableProgress(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        // Errors are only logged, and enableProgress keeps whatever value it had.
                        Timber.e(throwable);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(disposable, "loadQuizSingle()\n       …ber.e(it) }\n            )");
        disposeOnDestroy(disposable);
    }
}
