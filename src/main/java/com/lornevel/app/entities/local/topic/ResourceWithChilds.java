/*
 * Room result holder that pairs an embedded TopicRes with every TopicResChild whose
 * parentContentId equals the resource's contentId, so one query loads a resource together with its
 * children.
 */
package com.lornevel.app.entities.local.topic;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public final class ResourceWithChilds {

    @Embedded
    private TopicRes resource;

    /**
     * One-to-many link; the list is empty when no child row points at this resource's contentId.
     */
    @Relation(parentColumn = "contentId", entityColumn = "parentContentId")
    private List<TopicResChild> children;

    public final TopicRes getResource() {
        return resource;
    }

    public final void setResource(TopicRes resource) {
        this.resource = resource;
    }

    public final List<TopicResChild> getChildren() {
        return children;
    }

    public final void setChildren(List<TopicResChild> children) {
        this.children = children;
    }
}
