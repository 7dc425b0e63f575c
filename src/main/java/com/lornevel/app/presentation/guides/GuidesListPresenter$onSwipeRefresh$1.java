package com.lornevel.app.presentation.guides;

import e.i.a.e_2;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

import java.util.List;

/**
 * Pairs the zip results as popular first and new second. The consumer unpacks them in that same
 * order.
 */
public final class GuidesListPresenter$onSwipeRefresh$1<T1, T2, R> implements BiFunction<List<? extends e_2>, List<? extends e_2>, Pair<? extends List<? extends e_2>, ? extends List<? extends e_2>>> {
public static final GuidesListPresenter$onSwipeRefresh$1 INSTANCE = new GuidesListPresenter$onSwipeRefresh$1();

@Override
final public Pair<List<e_2>, List<e_2>> apply(List<? extends e_2> popular, List<? extends e_2> nwe) {
return new Pair(popular, nwe);
}
}
