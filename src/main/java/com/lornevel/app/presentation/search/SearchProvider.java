package com.lornevel.app.presentation.search;

import e.i.a.e_2;
import e.i.a.h_2;
import e.i.a.i_2;

import io.reactivex.Observable;

import java.util.List;

/**
 * One search type: find supplies result lists for a query, and onClickListener handles a chosen
 * result.
 */
public abstract class SearchProvider {
  public abstract Observable<List<e_2>> find(String query);
  public abstract void onClickListener(i_2<h_2> item);
}
