/*
 * Searches topics for the shared search screen. find runs the interactor's topic search, maps the
 * results to list items and exposes them as an Observable. A click on a topic item starts the
 * topic flow for that topic.
 */
package com.lornevel.app.presentation.search;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.interactors.SearchInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.entities.local.topic.Topic;
import com.lornevel.app.ui.global.list.item.topic.TopicItem;
import com.lornevel.app.ui.topic.TopicInfo;
import com.lornevel.app.utils.MappingKt;

import com.xwray.groupie.Group;
import com.xwray.groupie.Item;

import io.reactivex.Observable;

import java.util.List;

public final class TopicSearchProvider extends SearchProvider {

  private final FlowRouter flowRouter;
  private final SearchInteractor searchInteractor;

  public TopicSearchProvider(FlowRouter flowRouter, SearchInteractor searchInteractor) {
    this.flowRouter = flowRouter;
    this.searchInteractor = searchInteractor;
  }

  @Override public Observable<List<Group>> find(String query) {
    // The mapping helper turns the interactor's result into Groupie groups, and toObservable
    // adapts it to the Observable type SearchProvider requires.
    return MappingKt.mapToTopicItems(searchInteractor.findTopics(query))
                    .toObservable();
  }

  @Override public void onClickListener(Item<?> item) {
    // Items of any other type fall through and the click is ignored.
    TopicItem topicItem = item instanceof TopicItem ?
      ((TopicItem) item) : null;

    if (topicItem != null) {
      Topic topic = topicItem.getTopic();
      // A topic item whose topic is null also causes no navigation.
      if (topic != null) {
        flowRouter.startFlow(new Screens.TopicFlow(new TopicInfo(topic)));
      }
    }
  }
}
