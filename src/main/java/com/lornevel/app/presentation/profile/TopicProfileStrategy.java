package com.lornevel.app.presentation.profile;

import androidx.fragment.app.Fragment;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.interactors.TopicInteractor;
import com.lornevel.app.domain.system.AnalyticsManager;
import com.lornevel.app.domain.system.MyTopics;
import com.lornevel.app.domain.system.OtherTopics;
import com.lornevel.app.domain.system.ScreenName;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.entities.local.topic.Topic;
import com.lornevel.app.ui.global.list.item.topic.TopicItem;
import com.lornevel.app.ui.profile.UserResType;
import com.lornevel.app.ui.topic.TopicInfo;
import com.lornevel.app.utils.MappingKt;

import com.xwray.groupie.Group;
import com.xwray.groupie.Item;

import io.reactivex.Single;

import java.util.List;

/**
 * Works with user topic resources.
 * </br></br>
 * Input data: [Fragment] for sending analytics report.
 * </br></br>
 * Local data:
 * - [UserResType] type of profile resources loaded (quiz, topic or question)
 * - [FlowRouter] router for opening other flows
 * - [AnalyticsManager] data analytics of the screen
 * - [TopicInteractor] data on loaded topic resources by the user.
 * </br></br>
 * Output data:
 * - [List<TopicItem>] mapped items for showing in the list.
 */
public final class TopicProfileStrategy extends ProfileResStrategy {
    private final AnalyticsManager analyticsManager;
    private final TopicInteractor topicInteractor;

    /**
     * Topic data comes only from topicInteractor.
     */
    public TopicProfileStrategy(UserResType userResType, FlowRouter flowRouter, AnalyticsManager analyticsManager, TopicInteractor topicInteractor) {
        super(userResType, flowRouter);
        this.analyticsManager = analyticsManager;
        this.topicInteractor = topicInteractor;
    }

    @Override
    public Single<List<Group>> loadResources() {
        // Topics are fetched for the user id held by UserResType, so the same strategy serves both
        // the owner's profile and another user's.
        return MappingKt.mapToTopicItems(this.topicInteractor.loadTopicsByUser(getUserResType().getUserId()));
    }

    @Override
    public void onItemClicked(Item<?> item) {
        // Items that are not TopicItem, and topic items without a topic, are silently skipped, so
        // no flow starts.
        TopicItem topicItem = (TopicItem) (!(item instanceof TopicItem) ? null : item);
        if (topicItem != null) {
            Topic topic = topicItem.getTopic();
            if (topic != null) {
                getFlowRouter().startFlow(new Screens.TopicFlow(new TopicInfo(topic)));
            }
        }
    }

    @Override
    public void onResume(Fragment fragment) {
        ScreenName screenName;
        // The own profile reports the fixed MyTopics screen. Another user's profile reports
        // OtherTopics carrying that user's name.
        if (getUserResType().isMyProfile()) {
            screenName = MyTopics.INSTANCE;
        } else {
            screenName = new OtherTopics(getUserResType().getUserName());
        }
        this.analyticsManager.openScreen(fragment, screenName);
    }
}
