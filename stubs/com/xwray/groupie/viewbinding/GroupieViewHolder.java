// Stand-in for groupie-viewbinding 2.9 com.xwray.groupie.viewbinding.GroupieViewHolder: a view holder
// carrying the row's ViewBinding.
package com.xwray.groupie.viewbinding;

import androidx.viewbinding.ViewBinding;

public class GroupieViewHolder<T extends ViewBinding> extends com.xwray.groupie.GroupieViewHolder {
    public final T binding;

    public GroupieViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
