/*
 * Abstract search backend: find maps a query to a stream of result groups, and onClickListener
 * reacts to a tapped result item.
 */
package com.lornevel.app.presentation.search;

import com.xwray.groupie.Group;
import com.xwray.groupie.Item;

import io.reactivex.Observable;

import java.util.List;

public abstract class SearchProvider {
  public abstract Observable<List<Group>> find(String query);
  public abstract void onClickListener(Item<?> item);
}
