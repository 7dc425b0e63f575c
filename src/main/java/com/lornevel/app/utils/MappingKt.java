package com.lornevel.app.utils;

import com.lornevel.app.entities.local.topic.Topic;
import com.lornevel.app.entities.local.user.Badge;
import com.lornevel.app.entities.network.qa.QuestionShortInfo;
import com.lornevel.app.entities.network.quiz.QuizShortInfo;
import com.lornevel.app.ui.global.list.item.BadgeItem;
import com.lornevel.app.ui.global.list.item.qa.QaShortInfoItem;
import com.lornevel.app.ui.global.list.item.quiz.QuizShortInfoItem;
import com.lornevel.app.ui.global.list.item.topic.TopicItem;

import e.i.a.e_2;

import g.a.e0.e.b.q;
import g.a.h_2;
import g.a.u;

import i.s.c.g_2;

import java.util.List;

/**
 * Turns streams of entity lists into lists of e_2 items; each function passes every element to the
 * constructor of the matching item class.
 */
public final class MappingKt {

    /**
     * Overloads share a name and differ only in receiver type, so the receiver's declared type
     * picks which one runs.
     */
    public static final h_2<List<e_2>> mapToQaItems(h_2<List<QuestionShortInfo>> receiver) {
        g_2.e(receiver, "$this$mapToQaItems");
        return receiver.b(list -> {
            g_2.e(list, "listQa");
            h_2<e_2> items = new g.a.e0.e.b.h_2<>(list).c(questionShortInfo -> {
                g_2.e(questionShortInfo, "qa");
                return new QaShortInfoItem(questionShortInfo);
            });
            // Unlike the u overloads, the h_2 overloads call r() on the built result, so copy the
            // variant matching the receiver when adding a mapping.
            return new q<e_2, List<e_2>>(items).r();
        });
    }

    public static final u<List<e_2>> mapToQaItems(u<List<QuestionShortInfo>> receiver) {
        g_2.e(receiver, "$this$mapToQaItems");
        return receiver.h(list -> {
            g_2.e(list, "listQa");
            h_2<e_2> items = new g.a.e0.e.b.h_2<>(list).c(questionShortInfo -> {
                g_2.e(questionShortInfo, "qa");
                return new QaShortInfoItem(questionShortInfo);
            });
            return new q<e_2, List<e_2>>(items);
        });
    }

    public static final h_2<List<e_2>> mapToTopicItems(h_2<List<Topic>> receiver) {
        g_2.e(receiver, "$this$mapToTopicItems");
        return receiver.b(list -> {
            g_2.e(list, "topics");
            h_2<e_2> items = new g.a.e0.e.b.h_2<>(list).c(topic -> {
                g_2.e(topic, "topic");
                return new TopicItem(topic);
            });
            return new q<e_2, List<e_2>>(items).r();
        });
    }

    public static final u<List<e_2>> mapToTopicItems(u<List<Topic>> receiver) {
        g_2.e(receiver, "$this$mapToTopicItems");
        return receiver.h(list -> {
            g_2.e(list, "topics");
            h_2<e_2> items = new g.a.e0.e.b.h_2<>(list).c(topic -> {
                g_2.e(topic, "topic");
                return new TopicItem(topic);
            });
            return new q<e_2, List<e_2>>(items);
        });
    }

    /**
     * Badges and quizzes have only a u variant, so an h_2 receiver of these lists has no mapping
     * here.
     */
    public static final u<List<e_2>> mapToBadgeItems(u<List<Badge>> receiver) {
        g_2.e(receiver, "$this$mapToBadgeItems");
        return receiver.h(list -> {
            g_2.e(list, "badges");
            h_2<e_2> items = new g.a.e0.e.b.h_2<>(list).c(badge -> {
                g_2.e(badge, "badge");
                return new BadgeItem(badge);
            });
            return new q<e_2, List<e_2>>(items);
        });
    }

    public static final u<List<e_2>> mapToQuizShortInfoItems(u<List<QuizShortInfo>> receiver) {
        g_2.e(receiver, "$this$mapToQuizShortInfoItems");
        return receiver.h(list -> {
            g_2.e(list, "quizzes");
            h_2<e_2> items = new g.a.e0.e.b.h_2<>(list).c(quizShortInfo -> {
                g_2.e(quizShortInfo, "quiz");
                return new QuizShortInfoItem(quizShortInfo);
            });
            return new q<e_2, List<e_2>>(items);
        });
    }
}
