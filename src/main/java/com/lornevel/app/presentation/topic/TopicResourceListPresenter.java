/*
 * Drives a screen listing the resources of one topic. On first attach it watches the topic's
 * followed flag, shows the cached resources, then refreshes them from the server, showing a quote
 * loader only when the cache was empty. Clicking an item opens either a content screen or a nested
 * resource screen, depending on how many children the item has. Follow and unfollow requests show
 * progress and send their errors through one handler. Every subscription goes to disposeOnDestroy
 * so it ends with the presenter.
 */
package com.lornevel.app.presentation.topic;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.data.errors.NotSignedUserException;
import com.lornevel.app.domain.data.errors.ServerError;
import com.lornevel.app.domain.interactors.QuotesInteractor;
import com.lornevel.app.domain.interactors.TopicInteractor;
import com.lornevel.app.domain.interactors.UserInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.domain.system.message.SystemMessageNotifier;
import com.lornevel.app.entities.local.topic.ResourceWithChilds;
import com.lornevel.app.entities.local.topic.Topic;
import com.lornevel.app.entities.local.topic.TopicRes;
import com.lornevel.app.entities.local.topic.TopicResChild;
import com.lornevel.app.ui.global.BasePresenter;
import com.lornevel.app.ui.global.list.item.QuoteLoaderItem;
import com.lornevel.app.ui.global.list.item.topic.TopicResourceItem;
import com.lornevel.app.ui.topic.ResourceInfo;
import com.lornevel.app.ui.topic.TopicInfo;

import com.xwray.groupie.Item;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import timber.log.Timber;

public final class TopicResourceListPresenter extends BasePresenter<ResourceListView> {

    // params
    private final TopicInfo topicInfo;

    // core
    private final FlowRouter flowRouter;
    private final TopicInteractor topicInteractor;
    private final UserInteractor userInteractor;
    private final QuotesInteractor quotesInteractor;
    private final SystemMessageNotifier systemMessageNotifier;

    // flag
    private boolean isFollowed;

    public TopicResourceListPresenter(TopicInfo topicInfo, FlowRouter flowRouter, TopicInteractor topicInteractor, UserInteractor userInteractor, QuotesInteractor quotesInteractor, SystemMessageNotifier systemMessageNotifier) {
        this.topicInfo = topicInfo;
        this.flowRouter = flowRouter;
        this.topicInteractor = topicInteractor;
        this.userInteractor = userInteractor;
        this.quotesInteractor = quotesInteractor;
        this.systemMessageNotifier = systemMessageNotifier;
    }

    /**
     * helpers
     */
    private String getTopicId() {
        return topicInfo.getId();
    }

    // handle follow / unfollow errors
    private void handleFollowError(Throwable throwable) {
        // Users who are not signed in are sent to the auth flow instead of seeing an error. Server
        // errors show their message, and any other failure is only logged.
        if (throwable instanceof NotSignedUserException) {
            flowRouter.startFlow(new Screens.AuthFlow());
        } else if (throwable instanceof ServerError) {
            systemMessageNotifier.send(((ServerError) throwable).getMessage());
        } else {
            Timber.e(throwable);
        }
    }

    // load from server and map to section
    private Single<List<TopicResourceItem>> loadTopicResource() {
        // loadTopicResource must finish before the cached list is read. Single.defer postpones the
        // getTopicResource call until that point, so the mapped list reflects freshly stored data
        // rather than a query built when the chain was assembled.
        return mapToTopicSectionItem(
                topicInteractor.loadTopicResource(getTopicId())
                        .andThen(Single.defer(() -> topicInteractor.getTopicResource(getTopicId())))
        );
    }

    // load from server with loader
    private Single<List<TopicResourceItem>> loadTopicWithLoader() {
        // A quote is fetched first and shown as the single loader item when the load is
        // subscribed. doFinally clears the loader section after success, error or disposal, so the
        // loader never stays on screen.
        return quotesInteractor.getQuote()
                .flatMap(quote -> loaderDelay(loadTopicResource())
                        .doOnSubscribe(disposable -> getViewState().showLoaderSection(Collections.singletonList(new QuoteLoaderItem(quote))))
                        .doFinally(() -> getViewState().showLoaderSection(CollectionsKt.emptyList()))
                );
    }

    // map res-with-childs to topic section item
    private Single<List<TopicResourceItem>> mapToTopicSectionItem(Single<List<ResourceWithChilds>> resListSingle) {
        // Entries whose resource is null are dropped, and a null child list becomes an empty list,
        // so every item has a non-null child list. For example, three entries with one null
        // resource yield two items.
        return resListSingle.map(resources -> {

            List<TopicResourceItem> resItems = new ArrayList<>();

            for (ResourceWithChilds resource : resources) {
                TopicRes res = resource.getResource();
                List<TopicResChild> resChilds = resource.getChildren();
                if (res != null) {
                    resItems.add(new TopicResourceItem(res, resChilds != null ? resChilds : CollectionsKt.emptyList()));
                }
            }

            return resItems;
        });
    }
    ///////////////////////////////////////////////////////////////////////////
    // Commands
    ///////////////////////////////////////////////////////////////////////////

    public final void onBackPressed() {
        flowRouter.exit();
    }


    public final void onResourceClicked(Item<?> item) {
        // Clicks on any other item type are ignored.
        if (item instanceof TopicResourceItem) {
            TopicResourceItem resItem = (TopicResourceItem) item;
            SupportAppScreen screen;

            // With exactly one child, the intermediate resource screen is skipped and that child's
            // content opens directly. With zero or several children, the resource screen opens
            // using the resource's own id, name and url. Both paths carry the topic title from
            // topicInfo.
            if (resItem.getChilds().size() == 1) {
                TopicResChild resChild = CollectionsKt.first(resItem.getChilds());
                ResourceInfo resourceInfo = new ResourceInfo(resChild.getContentId(), resChild.getTitle(), topicInfo.getTitle(), resChild.getUrl());
                screen = new Screens.TopicContent(resourceInfo);
            } else {
                screen = new Screens.TopicResource(new ResourceInfo(resItem.getTopicRes().getContentId(), resItem.getTopicRes().getName(), topicInfo.getTitle(), resItem.getTopicRes().getUrl()));
            }
            flowRouter.navigateTo(screen);

        }
    }

    public final void onFollowClicked() {
        // Progress is shown on subscribe and hidden in doFinally, so it clears after success,
        // error or disposal. Success does nothing here: the follow button changes only through
        // setFollowed, which is driven by the topic stream.
        Disposable task = userInteractor.followTopic(getTopicId())
                .doOnSubscribe(disposable -> getViewState().showFollowProgress(true))
                .doFinally(() -> getViewState().showFollowProgress(false))
                .subscribe(
                        () -> {
                        }, throwable -> handleFollowError(throwable)
                );
        disposeOnDestroy(task);
    }

    public final void onUnFollowClicked() {
        // Same flow as onFollowClicked, but calling unFollowTopic; errors go through the same
        // handler.
        Disposable task = userInteractor.unFollowTopic(getTopicId())
                .doOnSubscribe(disposable -> getViewState().showFollowProgress(true))
                .doFinally(() -> getViewState().showFollowProgress(false))
                .subscribe(
                        () -> {
                        }, throwable -> handleFollowError(throwable)
                );
        disposeOnDestroy(task);
    }

    /**
     * Only the topic stream in onFirstViewAttach calls this, so the button always mirrors the
     * stored followed flag.
     */
    private void setFollowed(boolean isFollowed) {
        this.isFollowed = isFollowed;
        getViewState().showFollowBtn(this.isFollowed);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Life cycle
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        // distinctUntilChanged stops repeated values from re-rendering the follow button. For
        // example, the emissions true, true, false produce only true and then false.
        Disposable followedDisposable = topicInteractor.subscribeTopic(getTopicId())
                .map(Topic::isFollowed)
                .distinctUntilChanged()
                .subscribe(
                        isFollowed -> setFollowed(isFollowed), throwable -> Timber.e(throwable)
                );
        disposeOnDestroy(followedDisposable);

        // Cached resources are shown at once, then a refresh follows. An empty cache triggers the
        // quote loader, while a non-empty one reloads quietly behind the visible list. The
        // refreshed list replaces the section on success. Errors are only logged, which leaves the
        // cached list on screen.
        Disposable resourceDisposable = mapToTopicSectionItem(topicInteractor.getTopicResource(getTopicId()))
                .doOnSuccess(list -> getViewState().showSection(list))
                .flatMap(dbList -> dbList.isEmpty() ? loadTopicWithLoader() : loadTopicResource())
                .subscribe(
                        list -> getViewState().showSection(list)
                        , throwable -> Timber.e(throwable)
                );
        disposeOnDestroy(resourceDisposable);
    }
}
