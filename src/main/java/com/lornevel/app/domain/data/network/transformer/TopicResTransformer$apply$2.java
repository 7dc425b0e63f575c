package com.lornevel.app.domain.data.network.transformer;

import com.lornevel.app.entities.local.topic.TopicRes;
import com.lornevel.app.entities.local.topic.TopicResChild;

import g.a.d0.e_2;

import i.n.d_2;
import i.s.c.g_2;

import java.util.List;

/**
 * Final step: the list of flags is ignored; only its arrival matters, because by then the shared
 * lists hold every row.
 */
public final class TopicResTransformer$apply$2<T, R>
        implements e_2<List<Boolean>, i.e_2<? extends List<? extends TopicRes>, ? extends List<? extends TopicResChild>>> {
    public final List $topicRes;
    public final List $topicResChild;

    public TopicResTransformer$apply$2(List list, List list2) {
        this.$topicRes = list;
        this.$topicResChild = list2;
    }

    @Override
    public final i.e_2<List<TopicRes>, List<TopicResChild>> apply(List<Boolean> it) {
        g_2.e(it, "it");
        List topicRes = d_2.m(this.$topicRes);
        List topicResChild = d_2.m(this.$topicResChild);
        return new i.e_2<>(topicRes, topicResChild);
    }
}
