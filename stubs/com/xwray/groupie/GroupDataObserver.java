// Stand-in for Groupie 2.9 com.xwray.groupie.GroupDataObserver: told about row changes inside a group
// (positions are relative to that group).
package com.xwray.groupie;

public interface GroupDataObserver {
    void onItemRangeChanged(Group group, int positionStart, int itemCount);

    void onItemRangeInserted(Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(Group group, int positionStart, int itemCount);
}
