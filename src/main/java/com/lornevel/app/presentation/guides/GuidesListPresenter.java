/*
 * Drives the guides screen: it loads the popular and new topic lists, keeps a live list of viewed
 * topics, and routes clicks, removals and back navigation. Each loaded list is stored in a field
 * and pushed to the view through its setter, which keeps the field and the view state in step.
 * Viewed topics are wrapped by ViewedTopicItemsMapper, whose items call back into onTopicClicked
 * and onRemoveTopic. Every subscription is handed to disposeOnDestroy.
 */
package com.lornevel.app.presentation.guides;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.interactors.TopicInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.entities.local.topic.Topic;
import com.lornevel.app.ui.global.BasePresenter;
import com.lornevel.app.ui.global.list.item.topic.SwipedTopicItem;
import com.lornevel.app.ui.topic.TopicInfo;
import com.lornevel.app.utils.MappingKt;

import com.xwray.groupie.Group;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.List;

import timber.log.Timber;

public final class GuidesListPresenter extends BasePresenter<GuidesListView> {
    private final FlowRouter flowRouter;
    private final TopicInteractor topicInteractor;
    /**
     * Both lists start empty, so the fields are non-null before any load succeeds.
     */
    private List<? extends Group> popularTopics = CollectionsKt.emptyList();
    private List<? extends Group> newTopics = CollectionsKt.emptyList();

    /**
     * Stores the list and then forwards it to the view state, which queues it for replay to later
     * views.
     */
    private final void setPopularTopics(List<? extends Group> items) {
        this.popularTopics = items;
        this.getViewState().showPopularTopics(this.popularTopics);
    }

    private final void setNewTopics(List<? extends Group> items) {
        this.newTopics = items;
        this.getViewState().showNewTopics(this.newTopics);
    }

    public final void onBackPressed() {
        this.flowRouter.exit();
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Starts the zipped refresh of both lists; the separate loads below also call the setters,
        // so each list shows whichever result arrives last.
        this.onSwipeRefresh();

        // Popular and new topics load independently here, so a failure in one is only logged and
        // does not block the other.
        Disposable d = MappingKt.mapToTopicItems(this.topicInteractor.loadPopularTopics()).subscribe(new Consumer<List<? extends Group>>() {
            @Override
            public final void accept(List<? extends Group> topicItems) {
                setPopularTopics(topicItems);
            }
        }, PopularTopicsErrorLogger.INSTANCE);
        this.disposeOnDestroy(d);
        d = MappingKt.mapToTopicItems(this.topicInteractor.loadNewTopics()).subscribe(new Consumer<List<? extends Group>>() {
            @Override
            public final void accept(List<? extends Group> topicItems) {
                setNewTopics(topicItems);
            }
        }, NewTopicsErrorLogger.INSTANCE);

        this.disposeOnDestroy(d);
        // Each list emitted by the viewed-topics stream is turned into swipeable items through
        // flatMap, so the view gets a fresh list on every emission.
        d = this.topicInteractor.subscribeViewedTopics().flatMap(new ViewedTopicItemsMapper(this)).subscribe(new Consumer<List<SwipedTopicItem>>() {
            @Override
            public final void accept(List<SwipedTopicItem> topicItems) {
                GuidesListPresenter.this.getViewState().showViewedTopics(topicItems);
            }
        }, ViewedTopicsErrorLogger.INSTANCE);
        this.disposeOnDestroy(d);
    }

    public final void onSwipeRefresh() {
        // Zip emits only after both loads succeed, so both setters update together. If either load
        // fails, nothing is set and RefreshErrorLogger logs the error. doFinally hides the spinner
        // in every case.
        Disposable d = Single.zip(MappingKt.mapToTopicItems(this.topicInteractor.loadPopularTopics()), MappingKt.mapToTopicItems(this.topicInteractor.loadNewTopics()), TopicListsPairer.INSTANCE).doFinally(new Action() {
            @Override
            public final void run() {
                GuidesListPresenter.this.getViewState().hideSwipeRefresh();
            }
        }).subscribe(new Consumer<Pair<? extends List<? extends Group>, ? extends List<? extends Group>>>() {
            @Override
            public final void accept(Pair<? extends List<? extends Group>, ? extends List<? extends Group>> pair) {
                List popular = pair.component1();
                List newItems = pair.component2();
                GuidesListPresenter.this.setPopularTopics(popular);
                GuidesListPresenter.this.setNewTopics(newItems);
            }
        }, RefreshErrorLogger.INSTANCE);
        this.disposeOnDestroy(d);
    }

    /**
     * Opens a new topic flow with the topic wrapped in TopicInfo.
     */
    public final void onTopicClicked(Topic topic) {
        this.flowRouter.startFlow(new Screens.TopicFlow(new TopicInfo(topic)));
    }

    /**
     * Package-private so the remove handler on swiped items can call it. A failure is only
     * logged.
     */
    final void onRemoveTopic(Topic topic) {
        Disposable d = this.topicInteractor.removeTopic(topic).subscribe(() -> { }, Timber::e);

        this.disposeOnDestroy(d);
    }

    public GuidesListPresenter(FlowRouter flowRouter, TopicInteractor topicInteractor) {
        super();
        this.flowRouter = flowRouter;
        this.topicInteractor = topicInteractor;
    }

    }
