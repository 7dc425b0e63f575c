/*
 * Records showSections calls in Moxy's view state so that views which attach later can get them
 * again. Each call wraps the list in a ShowSectionsCommand, registers it before applying, forwards
 * it to every attached view, and marks it applied only when at least one view was present.
 */
package com.lornevel.app.presentation.topic;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import com.xwray.groupie.Group;

import java.util.List;

public class TopicResourceView$$State extends MvpViewState<TopicResourceView> implements TopicResourceView {
    @Override // com.lornevel.app.presentation.topic.TopicResourceView
    public void showSections(List<? extends Group> list) {
        ShowSectionsCommand showSectionsCommand = new ShowSectionsCommand(list);
        this.mViewCommands.beforeApply(showSectionsCommand);
        // With no attached views, only beforeApply runs; the command stays in the queue and its
        // apply method delivers the list once a view attaches.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (TopicResourceView topicResourceView : this.mViews) {
                topicResourceView.showSections(list);
            }
            this.mViewCommands.afterApply(showSectionsCommand);
        }
    }

    public class ShowSectionsCommand extends ViewCommand<TopicResourceView> {
        public final List<? extends Group> list;

        public ShowSectionsCommand(List<? extends Group> list) {
            // AddToEndStrategy appends each showSections command to the queue rather than
            // replacing earlier ones.
            super("showSections", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(TopicResourceView topicResourceView) {
            // Replays the same list reference captured when the command was created.
            topicResourceView.showSections(this.list);
        }
    }
}
