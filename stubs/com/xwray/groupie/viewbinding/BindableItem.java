// Stand-in for groupie-viewbinding 2.9 com.xwray.groupie.viewbinding.BindableItem: an item bound
// through a ViewBinding made from the row view by initializeViewBinding.
package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;

public abstract class BindableItem<T extends ViewBinding> extends Item<GroupieViewHolder<T>> {
    @Override public GroupieViewHolder<T> createViewHolder(View itemView) {
        return new GroupieViewHolder<>(initializeViewBinding(itemView));
    }

    @Override public void bind(GroupieViewHolder<T> viewHolder, int position) {
        bind(viewHolder.binding, position);
    }

    public abstract void bind(T viewBinding, int position);

    protected abstract T initializeViewBinding(View view);
}
