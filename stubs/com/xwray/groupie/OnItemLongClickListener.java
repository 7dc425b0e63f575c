// Stand-in for Groupie 2.9 com.xwray.groupie.OnItemLongClickListener (a parameter type of Item.bind;
// the app sets no long-click listener, so none is ever passed).
package com.xwray.groupie;

import android.view.View;

public interface OnItemLongClickListener {
    boolean onItemLongClick(Item item, View view);
}
