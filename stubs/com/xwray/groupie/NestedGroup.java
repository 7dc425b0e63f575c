// Stand-in for Groupie 2.9 com.xwray.groupie.NestedGroup: a group made of child groups, flattened in
// order; passes the children's row changes (shifted to its own positions) on to its observers.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

public abstract class NestedGroup implements Group, GroupDataObserver {
    private final List<GroupDataObserver> observers = new ArrayList<>();

    public abstract int getGroupCount();

    public abstract Group getGroup(int position);

    @Override public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) count += getGroup(i).getItemCount();
        return count;
    }

    @Override public Item getItem(int position) {
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            if (position < group.getItemCount()) return group.getItem(position);
            position -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    private int offsetOf(Group child) {
        int offset = 0;
        for (int i = 0; i < getGroupCount() && getGroup(i) != child; i++) offset += getGroup(i).getItemCount();
        return offset;
    }

    @Override public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
        observers.add(groupDataObserver);
    }

    @Override public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
        observers.remove(groupDataObserver);
    }

    @Override public void onItemRangeChanged(Group group, int positionStart, int itemCount) {
        notifyItemRangeChanged(offsetOf(group) + positionStart, itemCount);
    }

    @Override public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        notifyItemRangeInserted(offsetOf(group) + positionStart, itemCount);
    }

    @Override public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        notifyItemRangeRemoved(offsetOf(group) + positionStart, itemCount);
    }

    public void notifyItemChanged(int position) {
        notifyItemRangeChanged(position, 1);
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (GroupDataObserver o : new ArrayList<>(observers)) o.onItemRangeChanged(this, positionStart, itemCount);
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (GroupDataObserver o : new ArrayList<>(observers)) o.onItemRangeInserted(this, positionStart, itemCount);
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (GroupDataObserver o : new ArrayList<>(observers)) o.onItemRangeRemoved(this, positionStart, itemCount);
    }

    /**
     * Reports that the rows from {@code from} on were replaced, the group having had {@code before}
     * rows: the overlapping rows changed, the rest were inserted or removed at the end.
     */
    void notifyReplaced(int from, int before) {
        // Groupie's own NestedGroup has no such method; only this stub's ExpandableGroup calls it.
        // Example: from 1, before 1, after 4 gives common 0, so rows 1 to 3 are reported inserted
        // and none as changed.
        int after = getItemCount();
        int common = Math.min(before, after) - from;
        if (common > 0) notifyItemRangeChanged(from, common);
        if (after > before) notifyItemRangeInserted(before, after - before);
        if (before > after) notifyItemRangeRemoved(after, before - after);
    }
}
