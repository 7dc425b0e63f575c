// Stand-in for Groupie 2.9 com.xwray.groupie.Section: an optional header followed by child groups;
// with hideWhenEmpty the header is not shown while the children have no rows.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section extends NestedGroup {
    private final List<Group> children = new ArrayList<>();
    private Group header;
    private boolean hideWhenEmpty;

    private boolean headerShown() {
        if (header == null) return false;
        if (!hideWhenEmpty) return true;
        for (Group child : children) if (child.getItemCount() > 0) return true;
        return false;
    }

    @Override public int getGroupCount() {
        return children.size() + (headerShown() ? 1 : 0);
    }

    @Override public Group getGroup(int position) {
        if (headerShown()) return position == 0 ? header : children.get(position - 1);
        return children.get(position);
    }

    public void setHeader(Group header) {
        int before = getItemCount();
        if (this.header != null) this.header.unregisterGroupDataObserver(this);
        this.header = header;
        header.registerGroupDataObserver(this);
        notifyReplaced(0, before);
    }

    public void setHideWhenEmpty(boolean hide) {
        int before = getItemCount();
        hideWhenEmpty = hide;
        notifyReplaced(0, before);
    }

    public void update(Collection<? extends Group> newBodyGroups) {
        int before = getItemCount();
        for (Group child : children) child.unregisterGroupDataObserver(this);
        children.clear();
        children.addAll(newBodyGroups);
        for (Group child : children) child.registerGroupDataObserver(this);
        // Rows are reported only as changed, inserted or removed by position, while Groupie's
        // Section.update diffs old and new groups with DiffUtil.
        notifyReplaced(0, before);
    }
}
