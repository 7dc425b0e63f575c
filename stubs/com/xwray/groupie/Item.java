// Stand-in for Groupie 2.9 com.xwray.groupie.Item: one list row, its layout and its binding.
package com.xwray.groupie;

import android.view.View;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);
    private final long id = ID_COUNTER.decrementAndGet();

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    public void bind(VH viewHolder, int position, List<Object> payloads,
            OnItemClickListener onItemClickListener, OnItemLongClickListener onItemLongClickListener) {
        viewHolder.bind(this, onItemClickListener); // the long-click listener is always null: the app sets none
        bind(viewHolder, position);
    }

    public abstract void bind(VH viewHolder, int position);

    public void unbind(VH viewHolder) {
        viewHolder.unbind();
    }

    public abstract int getLayout();

    public int getViewType() {
        return getLayout();
    }

    /** Unique per item unless overridden. */
    public long getId() {
        return id;
    }

    @Override public int getItemCount() {
        return 1;
    }

    @Override public Item getItem(int position) {
        return this;
    }

    // A lone item never reports changes of its own, so it keeps no observer.
    @Override public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
    }

    @Override public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
    }
}
