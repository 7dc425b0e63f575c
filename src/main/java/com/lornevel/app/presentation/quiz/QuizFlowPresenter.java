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

import g.a.b;
import g.a.b0.c;
import g.a.d0.d_2;
import g.a.e0.e.e.j_2;
import g.a.r;
import g.a.u;
import g.a.y;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import o.a.a.e_2;

import p.a.a;

/**
 * Drives one quiz run. It gets the question ids, opens the first question screen, tracks progress,
 * collects the answers and passes ids and answers to the result screen.
 */
public final class QuizFlowPresenter extends BasePresenter<QuizFlowView> {
    private final e_2 router;
    private final FlowRouter flowRouter;
    private final QuizInfo quizInfo;
    private final QuizInteractor quizInteractor;
    private final ResourceManager resourceManager;

    // Cписок ответов на вопросы квиза.
    private final List<String> answersIds;

    // Cписок вопросов
    private List<String> questionsIds = i.n.g_2.a_4;

    // Текущий вопрос.
    private int currentQuestion;

    public QuizFlowPresenter(e_2 router,
                             FlowRouter flowRouter,
                             QuizInfo quizInfo,
                             QuizInteractor quizInteractor,
                             ResourceManager resourceManager) {

        super();
        i.s.c.g_2.e(router, "router");
        i.s.c.g_2.e(flowRouter, "flowRouter");
        i.s.c.g_2.e(quizInfo, "quizInfo");
        i.s.c.g_2.e(quizInteractor, "quizInteractor");
        i.s.c.g_2.e(resourceManager, "resourceManager");
        this.router = router;
        this.flowRouter = flowRouter;
        this.quizInfo = quizInfo;
        this.quizInteractor = quizInteractor;
        this.resourceManager = resourceManager;
        answersIds = new ArrayList();
    }

    /**
     * Until question ids arrive, this falls back to the count declared in quizInfo, so progress
     * can be worked out while questionsIds is still empty.
     */
    private final int getQuestionCount() {
        return this.questionsIds.isEmpty() ? this.quizInfo.getQuestionCount() : this.questionsIds.size();
    }

    private final String getQuizId() {
        return this.quizInfo.getId();
    }

    // Загружает квиз, затем отдаёт серверные идентификаторы его вопросов.
    private final u<List<String>> loadQuizSingle() {

        // The query sits inside a Callable, so getQuizQuestions is built only when that Callable
        // is invoked, not when loadQuizSingle is called.
        Callable<y<? extends List<String>>> questionIdsSource = new Callable<y<? extends List<String>>>() {
            @Override
            public final y<? extends List<String>> call() {
                return QuizFlowPresenter.this.quizInteractor.getQuizQuestions(QuizFlowPresenter.this.getQuizId())
                        .j(new g.a.d0.e_2<List<QuizQuestion>, r<? extends QuizQuestion>>() {
                            @Override
                            public final j_2<QuizQuestion> apply(List<QuizQuestion> list) {
                                i.s.c.g_2.e(list, "questions");
                                return new j_2<>(list);
                            }
                        }).g(new g.a.d0.e_2<QuizQuestion, String>() {
                            @Override
                            public final String apply(QuizQuestion quizQuestion) {
                                i.s.c.g_2.e(quizQuestion, "it");
                                return quizQuestion.getServerId();
                            }
                        }).j();
            }
        };

        b loadQuizCompletable = this.quizInteractor.loadQuiz(this.getQuizId());
        // Question ids are requested only after loadQuizCompletable, so they come from the quiz
        // that loadQuiz was just asked to load.
        u<List<String>> single = loadQuizCompletable.d(new g.a.e0.e.f.b<>(questionIdsSource));
        i.s.c.g_2.d(single, "quizInteractor.loadQuiz(… .toList()\n            })");
        return single;
    }

    private final u<List<String>> loadQuizWithLoaderSingle() {

        u<List<String>> single = this.loaderDelay(this.loadQuizSingle())
                .f(new d_2<c>() {
                    @Override
                    public final void accept(c disposable) {
                        // The Loader screen replaces the current screen as soon as the load is
                        // subscribed, before any result is known.
                        QuizFlowPresenter.this.flowRouter.replaceScreen(Screens.Loader.INSTANCE);
                    }
                });
        i.s.c.g_2.d(single, "loadQuizSingle()\n       …eScreen(Screens.Loader) }");
        return single;
    }

    private final void setCurrentQuestion(int currentQuestion) {
        this.currentQuestion = currentQuestion;
        // Progress divides by quizInfo's declared count, not by the loaded list size. For example,
        // 3 of 8 gives 37.5, which the int cast truncates to 37. With a declared count of 0 and
        // currentQuestion 0, 0/0 is NaN and the cast yields 0.
        int progress = (int) ((float) currentQuestion / (float) this.quizInfo.getQuestionCount() * 100);
        this.getViewState().showQuizProgress(progress);
        // Only an exact 100 shows the completion text, so currentQuestion must equal the declared
        // count. A larger value, such as 9 of 8 giving 112, falls through to the "question of"
        // text.
        if (progress == 100) {
            this.getViewState().showQuizProgressText(this.resourceManager.getString(com.lornevel.app.R.string.quiz_completed));
        } else {
            // The shown number is one-based and capped at the total. For example, currentQuestion
            // 7 of 8 shows "8 of 8".
            int questionNumber = Math.min(currentQuestion + 1, this.quizInfo.getQuestionCount());
            QuizFlowView viewState = this.getViewState();
            // The format arguments are, in order, the question number, the declared total and the
            // percent.
            String text = String.format(this.resourceManager.getString(com.lornevel.app.R.string.question_of_percent), Arrays.copyOf(new Object[]{questionNumber, this.quizInfo.getQuestionCount(), progress}, 3));
            i.s.c.g_2.d(text, "java.lang.String.format(format, *args)");
            viewState.showQuizProgressText(text);
        }
    }

    private final void startQuiz() {
        // With no ids yet, no question screen is opened.
        if (!this.questionsIds.isEmpty()) {
            this.flowRouter.replaceScreen(new Screens.QuizQuestion(new QuizQuestionInfo(this.questionsIds)));
        }
    }

    /**
     * Нажали кнопку повторного прохождения квиза.
     */
    public final void onAgainClicked() {
        // Answers are cleared first so the result covers only this run. questionsIds is kept, so
        // the same questions restart without a reload.
        this.answersIds.clear();
        setCurrentQuestion(0);
        startQuiz();
    }

    /**
     * Выход из квиза.
     */
    public final void onExit() {
        this.router.exit();
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Stored questions are read first. If there are any, the quiz starts at once and the quiz
        // is then reloaded without the Loader screen. If there are none, the reload shows the
        // Loader screen.
        this.setCurrentQuestion(0);
        // This is set back to true only in the error handler below. A successful swipe refresh
        // sets it to false again.
        this.getViewState().enableProgress(false);

        c disposable = this.quizInteractor.getQuizQuestions(this.getQuizId())
                .j(new g.a.d0.e_2<List<QuizQuestion>, r<? extends QuizQuestion>>() {
                    @Override
                    public final j_2<QuizQuestion> apply(List<QuizQuestion> list) {
                        i.s.c.g_2.e(list, "questions");
                        return new j_2<>(list);
                    }
                }).g(new g.a.d0.e_2<QuizQuestion, String>() {
                    @Override
                    public final String apply(QuizQuestion quizQuestion) {
                        i.s.c.g_2.e(quizQuestion, "it");
                        return quizQuestion.getServerId();
                    }
                }).j().g(new d_2<List<String>>() {
                    @Override
                    public final void accept(final List<String> list) {
                        QuizFlowPresenter presenter = QuizFlowPresenter.this;
                        i.s.c.g_2.d(list, "it");
                        presenter.questionsIds = list;
                        QuizFlowPresenter.this.startQuiz();
                    }
                }).h(new g.a.d0.e_2<List<String>, y<? extends List<String>>>() {
                    @Override
                    public final y<? extends List<String>> apply(List<String> list) {
                        i.s.c.g_2.e(list, "it");
                        // The Loader screen is used only when no stored ids were found, so a quiz
                        // already on screen is not replaced by it.
                        return QuizFlowPresenter.this.questionsIds.isEmpty() ?
                                QuizFlowPresenter.this.loadQuizWithLoaderSingle() : QuizFlowPresenter.this.loadQuizSingle();
                    }
                }).o(new d_2<List<String>>() {
                    @Override
                    public final void accept(final List<String> list) {
                        // Loaded ids are adopted only if none were stored, so a quiz already
                        // started from stored ids is not restarted.
                        if (QuizFlowPresenter.this.questionsIds.isEmpty()) {
                            QuizFlowPresenter presenter = QuizFlowPresenter.this;
                            i.s.c.g_2.d(list, "it");
                            presenter.questionsIds = list;
                            QuizFlowPresenter.this.startQuiz();
                        }

                    }
                }, new d_2<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        a.d(throwable);
                        // After a failed load this stays true until onSwipeRefresh succeeds.
                        QuizFlowPresenter.this.getViewState().enableProgress(true);
                    }
                });
        i.s.c.g_2.d(disposable, "quizInteractor.getQuizQu…          }\n            )");
        disposeOnDestroy(disposable);
    }

    public final void onLeftQuizQuestion(int questionsLeft) {
        // questionsLeft counts the remaining questions. For example, 8 questions with 3 left gives
        // currentQuestion 5.
        this.setCurrentQuestion(this.getQuestionCount() - questionsLeft);
    }

    public final void onQuizAnswerClicked(String selectedAnswerId) {
        i.s.c.g_2.e(selectedAnswerId, "selectedAnswerId");
        // Answers are appended in click order and duplicates are kept. Only onAgainClicked removes
        // them.
        this.answersIds.add(selectedAnswerId);
    }

    public final void onShowResult() {
        this.router.replaceScreen(new Screens.QuizResult(new QuizResultInfo(this.getQuizId(), this.questionsIds, this.answersIds)));
    }

    /**
     * Reloads the quiz without the Loader screen. showProgress(true) runs on subscribe and
     * showProgress(false) runs in the completion callback.
     */
    public final void onSwipeRefresh() {
        c disposable = this.loadQuizSingle()
                .f(new d_2<c>() {
                    @Override
                    public final void accept(c subscription) {
                        QuizFlowPresenter.this.getViewState().showProgress(true);
                    }
                })
                .e(new g.a.d0.a() {
                    @Override
                    public final void run() {
                        QuizFlowPresenter.this.getViewState().showProgress(false);
                    }
                })
                .o(new d_2<List<String>>() {
                    @Override
                    public final void accept(List<String> list) {
                        // Same guard as on first attach: ids already held are never replaced, and
                        // the quiz is not restarted.
                        if (QuizFlowPresenter.this.questionsIds.isEmpty()) {
                            QuizFlowPresenter presenter = QuizFlowPresenter.this;
                            i.s.c.g_2.d(list, "it");
                            presenter.questionsIds = list;
                            QuizFlowPresenter.this.startQuiz();
                        }
                        // Only a successful reload turns this off. A failure here leaves it as it
                        // was.
                        QuizFlowPresenter.this.getViewState().enableProgress(false);
                    }
                }, new d_2<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        a.d(throwable);
                    }
                });
        i.s.c.g_2.d(disposable, "loadQuizSingle()\n       …ber.e(it) }\n            )");
        disposeOnDestroy(disposable);
    }
}
