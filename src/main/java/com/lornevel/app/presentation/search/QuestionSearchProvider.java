/*
 * Searches questions for the shared search screen. find runs the interactor's question search,
 * maps the results to list items and exposes them as an Observable. A click on a question item
 * starts the question flow for that question.
 */
package com.lornevel.app.presentation.search;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.interactors.SearchInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.entities.network.qa.QuestionShortInfo;
import com.lornevel.app.ui.global.list.item.qa.QaShortInfoItem;
import com.lornevel.app.ui.question.QuestionInfo;
import com.lornevel.app.utils.MappingKt;

import com.xwray.groupie.Group;
import com.xwray.groupie.Item;

import io.reactivex.Observable;

import java.util.List;

public final class QuestionSearchProvider extends SearchProvider {

  private final FlowRouter flowRouter;
  private final SearchInteractor searchInteractor;

  public QuestionSearchProvider(FlowRouter flowRouter, SearchInteractor searchInteractor) {
    this.flowRouter = flowRouter;
    this.searchInteractor = searchInteractor;
  }

  @Override public Observable<List<Group>> find(String query) {
    // The mapping helper turns the interactor's result into Groupie groups, and toObservable
    // adapts it to the Observable type SearchProvider requires.
    return MappingKt.mapToQaItems(searchInteractor.findQuestion(query))
                    .toObservable();
  }

  @Override public void onClickListener(Item<?> item) {
    // Items of any other type fall through and the click is ignored.
    QaShortInfoItem qaItem = item instanceof QaShortInfoItem ?
      ((QaShortInfoItem) item) : null;

    if (qaItem != null) {
      QuestionShortInfo question = qaItem.getInfo();
      // A question item whose info is null also causes no navigation.
      if (question != null) {
        flowRouter.startFlow(new Screens.Question(new QuestionInfo(question)));
      }
    }
  }
}
