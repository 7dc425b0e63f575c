// Stand-in for Groupie 2.9 com.xwray.groupie.ExpandableGroup: a header row (an ExpandableItem) whose
// child groups are shown only while expanded.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup extends NestedGroup {
    private final Group header;
    private final List<Group> children = new ArrayList<>();
    private boolean expanded;

    public ExpandableGroup(Group expandableItem) {
        this(expandableItem, false);
    }

    public ExpandableGroup(Group expandableItem, boolean isExpanded) {
        header = expandableItem;
        expanded = isExpanded;
        ((ExpandableItem) expandableItem).setExpandableGroup(this);
        header.registerGroupDataObserver(this);
    }

    public void add(Group group) {
        int before = getItemCount();
        children.add(group);
        group.registerGroupDataObserver(this);
        notifyReplaced(before, before);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void onToggleExpanded() {
        int before = getItemCount();
        expanded = !expanded;
        notifyReplaced(header.getItemCount(), before);
    }

    @Override public int getGroupCount() {
        return 1 + (expanded ? children.size() : 0);
    }

    /** 0 is the header, 1.. the children (whether expanded or not). */
    @Override public Group getGroup(int position) {
        return position == 0 ? header : children.get(position - 1);
    }

    // Changes inside collapsed children are not on screen.
    @Override public void onItemRangeChanged(Group group, int positionStart, int itemCount) {
        if (expanded || group == header) super.onItemRangeChanged(group, positionStart, itemCount);
    }

    @Override public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        if (expanded || group == header) super.onItemRangeInserted(group, positionStart, itemCount);
    }

    @Override public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        if (expanded || group == header) super.onItemRangeRemoved(group, positionStart, itemCount);
    }
}
