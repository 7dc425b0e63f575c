/*
 * Drives a screen showing the children of one resource. On first attach it reads the children of
 * the resource id, wraps each one in a TopicContentItem and shows them as sections. Clicking a
 * child opens either another resource screen or a content screen, carrying the topic title
 * forward. The load subscription is handed to disposeOnDestroy.
 */
package com.lornevel.app.presentation.topic;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.interactors.TopicInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.entities.local.topic.TopicResChild;
import com.lornevel.app.ui.global.BasePresenter;
import com.lornevel.app.ui.global.list.item.topic.TopicContentItem;
import com.lornevel.app.ui.topic.ResourceInfo;

import com.xwray.groupie.Group;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.List;

import timber.log.Timber;

public final class TopicResourcePresenter extends BasePresenter<TopicResourceView> {

    private final TopicInteractor topicInteractor;
    private final ResourceInfo resourceInfo;
    private final FlowRouter flowRouter;

    public TopicResourcePresenter(ResourceInfo resourceInfo, FlowRouter flowRouter, TopicInteractor topicInteractor) {
        this.resourceInfo = resourceInfo;
        this.flowRouter = flowRouter;
        this.topicInteractor = topicInteractor;
    }

    // map child list of resource to sections
    private Single<List<Group>> mapToChildSection(Single<List<TopicResChild>> listSingle) {
        // Each child becomes one TopicContentItem, in input order. An empty child list yields an
        // empty section list.
        return listSingle.flatMap(listResChild -> Observable.fromIterable(listResChild)
                .<Group>map(child -> new TopicContentItem(child)).toList()
        );
    }

    ///////////////////////////////////////////////////////////////////////////
    // Commands
    ///////////////////////////////////////////////////////////////////////////

    public final void onBackPressed() {
        flowRouter.exit();
    }

    public final void onSectionClicked(TopicResChild topicResChild) {
        // The copy keeps the current topic title but takes the id, title and url from the clicked
        // child, so nested screens keep showing the same topic.
        ResourceInfo resourceInfo = this.resourceInfo.copy(topicResChild.getContentId(),topicResChild.getTitle(),this.resourceInfo.getTopicTitle(), topicResChild.getUrl());
        // A child with an empty body is treated as a container and opens another resource screen,
        // which allows nesting at any depth. A child with a body opens the content screen.
        if (topicResChild.getBody().isEmpty()) {
            flowRouter.navigateTo(new Screens.TopicResource(resourceInfo));
        } else {
            flowRouter.navigateTo(new Screens.TopicContent(resourceInfo));
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Life cycle
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Errors are only logged, so a failed read leaves the section list empty.
        Disposable disposable = mapToChildSection(topicInteractor.getTopicResChilds(resourceInfo.getId()))
                .subscribe(sections -> getViewState().showSections(sections)
                        , throwable -> Timber.e(throwable)
                );

        disposeOnDestroy(disposable);
    }

}
