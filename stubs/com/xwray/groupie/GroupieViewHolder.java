// Stand-in for Groupie 2.9 com.xwray.groupie.GroupieViewHolder: holds the bound item and delivers row
// clicks to the adapter's listener.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;
    private OnItemClickListener clickListener;

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    public void bind(Item item, OnItemClickListener onItemClickListener) {
        this.item = item;
        clickListener = onItemClickListener;
        // Any non-null listener is attached, while Groupie also requires item.isClickable().
        if (clickListener != null) itemView.setOnClickListener(v -> clickListener.onItemClick(this.item, v));
    }

    public void unbind() {
        if (clickListener != null) itemView.setOnClickListener(null);
        item = null;
        clickListener = null;
    }

    public Item getItem() {
        return item;
    }
}
