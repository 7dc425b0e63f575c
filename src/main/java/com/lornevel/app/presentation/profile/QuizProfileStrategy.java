package com.lornevel.app.presentation.profile;

import androidx.fragment.app.Fragment;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.interactors.QuizInteractor;
import com.lornevel.app.domain.system.AnalyticsManager;
import com.lornevel.app.domain.system.MyQuiz;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.entities.network.quiz.QuizShortInfo;
import com.lornevel.app.ui.global.list.item.quiz.QuizShortInfoItem;
import com.lornevel.app.ui.profile.UserResType;
import com.lornevel.app.ui.quiz.QuizInfo;
import com.lornevel.app.utils.MappingKt;

import com.xwray.groupie.Group;
import com.xwray.groupie.Item;

import io.reactivex.Single;

import java.util.List;

/**
 * Works with user quiz resources.
 * </br></br>
 * Input data: [Fragment] for sending analytics report.
 * </br></br>
 * Local data:
 * - [UserResType] type of profile resources loaded (quiz, topic or question)
 * - [FlowRouter] router for opening other flows
 * - [AnalyticsManager] data analytics of the screen
 * - [QuizInteractor] data on loaded quiz resources by the user.
 * </br></br>
 * Output data:
 * - [List<QuizShortInfoItem>] mapped items for showing in the list.
 */
public final class QuizProfileStrategy extends ProfileResStrategy {
    private final AnalyticsManager analyticsManager;
    private final QuizInteractor quizInteractor;

    /**
     * Quiz data comes only from quizInteractor.
     */
    public QuizProfileStrategy(UserResType userResType, FlowRouter flowRouter, AnalyticsManager analyticsManager, QuizInteractor quizInteractor) {
        super(userResType, flowRouter);
        this.analyticsManager = analyticsManager;
        this.quizInteractor = quizInteractor;
    }

    @Override
    public Single<List<Group>> loadResources() {
        // No user id is passed here, unlike the topic strategy, so the list is whatever
        // loadQuizByUser returns for the interactor's own notion of user.
        return MappingKt.mapToQuizShortInfoItems(this.quizInteractor.loadQuizByUser());
    }

    @Override
    public void onItemClicked(Item<?> item) {
        // Clicks on any other item type, and quiz items with no info, are ignored without error.
        QuizShortInfoItem quizShortItem = (QuizShortInfoItem) (!(item instanceof QuizShortInfoItem) ? null : item);
        if (quizShortItem != null) {
            QuizShortInfo quizShortInfo = quizShortItem.getInfo();
            if (quizShortInfo != null) {
                getFlowRouter().startFlow(new Screens.QuizFlow(new QuizInfo(quizShortInfo)));
            }
        }
    }

    @Override
    public void onResume(Fragment fragment) {
        // Reports the same MyQuiz screen whichever profile type is shown.
        this.analyticsManager.openScreen(fragment, MyQuiz.INSTANCE);
    }
}
