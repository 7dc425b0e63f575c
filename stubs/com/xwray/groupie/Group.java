// Stand-in for Groupie 2.9 com.xwray.groupie.Group: a run of list rows (one item, or nested groups).
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);

    void registerGroupDataObserver(GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(GroupDataObserver groupDataObserver);
}
