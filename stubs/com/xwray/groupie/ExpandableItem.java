// Stand-in for Groupie 2.9 com.xwray.groupie.ExpandableItem: a header that is given its ExpandableGroup.
package com.xwray.groupie;

public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
