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

import e.i.a.e_2;

import g.a.b0.c;
import g.a.d0.d_2;
import g.a.u;

import java.util.List;

import p.a.a;

public final class QuestionsListPresenter extends BasePresenter<QuestionsListView> {

    /**
     * Latest popular list given to setPopularQa; each load replaces it whole rather than merging.
     */
    private List<? extends e_2> popularQa = i.n.g_2.a_4;

    private List<? extends e_2> newQa = i.n.g_2.a_4;

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Each emitted viewed-questions list is rebuilt into swipe items whose click and remove
        // callbacks call back into this presenter. Errors only go to a.d, so the view is not told
        // of failures.
        c d = questionInteractor.subscribeViewedQuestions()
                .b((g.a.d0.e_2<List<? extends QuestionShortInfo>, m.c.a<? extends List<SwipeQuestionItem>>>) listQa -> {
                    g.a.h_2<SwipeQuestionItem> flowable =
                            new g.a.e0.e.b.h_2<QuestionShortInfo>(listQa).c((g.a.d0.e_2<QuestionShortInfo, SwipeQuestionItem>) qa -> new SwipeQuestionItem(qa, new i.s.b.l_2<QuestionShortInfo, i.l_2>() {
                                @Override
                                public i.l_2 invoke(QuestionShortInfo qa) {
                                    onQuestionClicked(qa);
                                    return i.l_2.a;
                                }
                            }, new i.s.b.l_2<QuestionShortInfo, i.l_2>() {
                                @Override
                                public i.l_2 invoke(QuestionShortInfo qa) {
                                    onRemoveQuestion(qa);
                                    return i.l_2.a;
                                }
                            }));
                    return new g.a.e0.e.b.q<>(flowable).r();
                }).e(list -> getViewState().showViewedQuestion(list), e -> a.d(e));
        disposeOnDestroy(d);

        // Popular and new lists load independently on first attach, so one can reach the view
        // while the other fails.
        d = MappingKt.mapToQaItems(questionInteractor.loadPopularQuestions())
                .o(questions -> setPopularQa(questions), e -> a.d(e));
        disposeOnDestroy(d);

        d = MappingKt.mapToQaItems(questionInteractor.loadNewQuestions())
                .o(questions -> setNewQa(questions), e -> a.d(e));
        disposeOnDestroy(d);
    }

    public final void onQuestionClicked(QuestionShortInfo qaInfo) {
        flowRouter.startFlow(new Screens.Question(new QuestionInfo(qaInfo)));
    }

    public final void onSwipeRefresh() {

        // The success handler needs a value from both loads, so the two lists are always shown
        // together. On failure it only calls a.d, and both fields keep their earlier lists.
        disposeOnDestroy(u.t(MappingKt.mapToQaItems(questionInteractor.loadPopularQuestions()),
                MappingKt.mapToQaItems(questionInteractor.loadNewQuestions()), new g.a.d0.b<List<? extends e_2>, List<? extends e_2>, i.e_2<? extends List<? extends e_2>, ? extends List<? extends e_2>>>() {
                    @Override
                    public i.e_2<List<? extends e_2>, List<? extends e_2>> apply(List<? extends e_2> t1, List<? extends e_2> t2) {
                        List<? extends e_2> popular = t1;
                        List<? extends e_2> new1 = t2;

                        return new i.e_2<>(popular, new1);
                    }
                }).e(new g.a.d0.a() {
                    @Override
                    public void run() {
                        getViewState().hideSwipeRefresh();
                    }
                })
                .o(new d_2<i.e_2<? extends List<? extends e_2>, ? extends List<? extends e_2>>>() {
                               @Override
                               public void accept(i.e_2<? extends List<? extends e_2>, ? extends List<? extends e_2>> pair) {
                                   List<? extends e_2> popular = pair.a,
                                           new1 = pair.b;
                                   setPopularQa(popular);
                                   setNewQa(new1);
                               }
                           }, new d_2<Throwable>() {
                               @Override
                               public void accept(Throwable t) {
                                   a.d(t);
                               }
                           }
                )
        );
    }

    /**
     * Nothing is updated here on success. The viewed list on screen changes only through the next
     * emission of subscribeViewedQuestions.
     */
    final void onRemoveQuestion(QuestionShortInfo qa) {
        disposeOnDestroy(questionInteractor.removeQuestion(qa)
                .j(new g.a.d0.a() {

                    // nothing to do once the question is removed
                    public final void run() {
                    }
                }, new d_2<Throwable>() {

                    public final void accept(Throwable it) {
                        a.d(it);
                    }
                }));
    }

    /**
     * The field is updated before the view is told, and the view receives the same list reference.
     */
    private void setPopularQa(List<? extends e_2> popularQa) {
        this.popularQa = popularQa;
        QuestionsListView vs = getViewState();
        vs.showPopularQuestion(this.popularQa);
    }

    private void setNewQa(List<? extends e_2> newQa) {
        this.newQa = newQa;
        QuestionsListView vs = getViewState();
        vs.showNewQuestion(this.newQa);
    }

    /**
     * Signed-out users get the auth flow instead of the ask screen, and nothing here reopens the
     * ask screen afterwards.
     */
    public final void onAskQuestionClicked() {
        if (authInteractor.isSignedIn()) {
            this.flowRouter.startFlow(new Screens.AskQuestion());
        } else {
            this.flowRouter.startFlow(new Screens.AuthFlow());
        }

    }

    public final void onBackPressed() {
        flowRouter.exit();
    }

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
