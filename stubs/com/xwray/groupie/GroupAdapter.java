// Stand-in for Groupie 2.9 com.xwray.groupie.GroupAdapter: a RecyclerView adapter over a list of
// groups, flattened into rows; view type = the item's view type (its layout by default); a click on
// a row goes to the adapter's listener unless the item binds with a null listener.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private Item lastItemForViewType;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void add(Group group) {
        int start = getItemCount();
        groups.add(group);
        group.registerGroupDataObserver(this);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    /** Replaces all groups. */
    public void update(Collection<? extends Group> newGroups) {
        for (Group group : groups) group.unregisterGroupDataObserver(this);
        groups.clear();
        groups.addAll(newGroups);
        for (Group group : groups) group.registerGroupDataObserver(this);
        // Every row is redrawn here, while Groupie's update diffs the old and new groups with
        // DiffUtil and sends fine-grained notifications.
        notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        int count = 0;
        for (Group group : groups) count += group.getItemCount();
        return count;
    }

    public Item getItem(int position) {
        for (Group group : groups) {
            if (position < group.getItemCount()) return group.getItem(position);
            position -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    @Override public int getItemViewType(int position) {
        lastItemForViewType = getItem(position);
        return lastItemForViewType.getViewType();
    }

    @SuppressWarnings("unchecked")
    @Override public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Item item = lastItemForViewType;
        // If no row has this view type, the scan ends in getItem's IndexOutOfBoundsException,
        // where Groupie throws IllegalStateException.
        for (int i = 0; item == null || item.getViewType() != viewType; i++) item = getItem(i);
        View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
        return (VH) item.createViewHolder(view);
    }

    @Override public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    @Override public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        // The long-click listener is always null here, while Groupie passes the adapter's own.
        getItem(position).bind(holder, position, payloads, onItemClickListener, null);
    }

    @SuppressWarnings("unchecked")
    @Override public void onViewRecycled(VH holder) {
        holder.getItem().unbind(holder);
    }

    private int offsetOf(Group group) {
        int offset = 0;
        for (int i = 0; i < groups.size() && groups.get(i) != group; i++) offset += groups.get(i).getItemCount();
        return offset;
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
}
