/*
 * Searches quizzes for the shared search screen. find runs the interactor's quiz search, maps the
 * results to list items and exposes them as an Observable. A click on a quiz item starts the quiz
 * flow for that quiz.
 */
package com.lornevel.app.presentation.search;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.interactors.SearchInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.entities.network.quiz.QuizShortInfo;
import com.lornevel.app.ui.global.list.item.quiz.QuizShortInfoItem;
import com.lornevel.app.ui.quiz.QuizInfo;
import com.lornevel.app.utils.MappingKt;

import com.xwray.groupie.Group;
import com.xwray.groupie.Item;

import io.reactivex.Observable;

import java.util.List;

public final class QuizSearchProvider extends SearchProvider {

  private final FlowRouter flowRouter;
  private final SearchInteractor searchInteractor;

  public QuizSearchProvider(FlowRouter flowRouter, SearchInteractor searchInteractor) {
    this.flowRouter = flowRouter;
    this.searchInteractor = searchInteractor;
  }

  @Override public Observable<List<Group>> find(String query) {
    // The mapping helper turns the interactor's result into Groupie groups, and toObservable
    // adapts it to the Observable type SearchProvider requires.
    return MappingKt.mapToQuizShortInfoItems(searchInteractor.findQuiz(query))
                    .toObservable();
  }

  @Override public void onClickListener(Item<?> item) {
    // Items of any other type fall through and the click is ignored.
    QuizShortInfoItem quizItem = item instanceof QuizShortInfoItem ?
      ((QuizShortInfoItem) item) : null;

    if (quizItem != null) {
      QuizShortInfo quiz = quizItem.getInfo();
      // A quiz item whose info is null also causes no navigation.
      if (quiz != null) {
        flowRouter.startFlow(new Screens.QuizFlow(new QuizInfo(quiz)));
      }
    }
  }
}
