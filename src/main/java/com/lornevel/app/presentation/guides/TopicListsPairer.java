/*
 * A zip combiner that packs the popular and new topic lists into a Kotlin Pair, with popular
 * first, which onSwipeRefresh reads back through component1 and component2.
 */
package com.lornevel.app.presentation.guides;

import com.xwray.groupie.Group;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

import java.util.List;

public final class TopicListsPairer implements BiFunction<List<? extends Group>, List<? extends Group>, Pair<? extends List<? extends Group>, ? extends List<? extends Group>>> {
public static final TopicListsPairer INSTANCE = new TopicListsPairer();

@Override
final public Pair<List<Group>, List<Group>> apply(List<? extends Group> popular, List<? extends Group> newTopics) {
return new Pair(popular, newTopics);
}
}
