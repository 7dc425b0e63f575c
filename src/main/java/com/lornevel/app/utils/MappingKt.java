/*
 * Converts RxJava streams that emit lists of questions, topics, badges or quizzes into streams of
 * Groupie Group lists. Each function flatMaps every emitted list into a Flowable over its
 * elements, maps each element to its item, and collects the items back into one list in iteration
 * order.
 */
package com.lornevel.app.utils;

import com.lornevel.app.entities.local.topic.Topic;
import com.lornevel.app.entities.local.user.Badge;
import com.lornevel.app.entities.network.qa.QuestionShortInfo;
import com.lornevel.app.entities.network.quiz.QuizShortInfo;
import com.lornevel.app.ui.global.list.item.BadgeItem;
import com.lornevel.app.ui.global.list.item.qa.QaShortInfoItem;
import com.lornevel.app.ui.global.list.item.quiz.QuizShortInfoItem;
import com.lornevel.app.ui.global.list.item.topic.TopicItem;

import com.xwray.groupie.Group;

import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.internal.operators.flowable.FlowableToListSingle;
import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Turns streams of entity lists into lists of Group items; each function passes every element to the
 * constructor of the matching item class.
 */
public final class MappingKt {

    /**
     * Each upstream list yields exactly one downstream list; for example, emissions [q1, q2] then
     * [] become [QaShortInfoItem(q1), QaShortInfoItem(q2)] then an empty list.
     */
    public static final Flowable<List<Group>> mapToQaItems(Flowable<List<QuestionShortInfo>> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$mapToQaItems");
        // The inner Flowable iterates synchronously and completes on subscription, so flatMap
        // emits the converted lists in the same order as their source lists.
        return receiver.flatMap(list -> {
            Intrinsics.checkNotNullParameter(list, "listQa");
            // FlowableFromIterable signals an error if the iterator yields a null element, which
            // ends the whole stream instead of skipping that element.
            Flowable<Group> items = new FlowableFromIterable<>(list).map(questionShortInfo -> {
                Intrinsics.checkNotNullParameter(questionShortInfo, "qa");
                return new QaShortInfoItem(questionShortInfo);
            });
            // Unlike the Single overloads, the Flowable overloads call toFlowable() on the built result, so copy the
            // variant matching the receiver when adding a mapping.
            return new FlowableToListSingle<Group, List<Group>>(items).toFlowable();
        });
    }

    /**
     * The Single variant succeeds once with the converted list, or errors if the receiver errors
     * or an element is rejected.
     */
    public static final Single<List<Group>> mapToQaItems(Single<List<QuestionShortInfo>> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$mapToQaItems");
        return receiver.flatMap(list -> {
            Intrinsics.checkNotNullParameter(list, "listQa");
            Flowable<Group> items = new FlowableFromIterable<>(list).map(questionShortInfo -> {
                Intrinsics.checkNotNullParameter(questionShortInfo, "qa");
                return new QaShortInfoItem(questionShortInfo);
            });
            // FlowableToListSingle is already a Single, so it is handed straight to Single.flatMap
            // without conversion.
            return new FlowableToListSingle<Group, List<Group>>(items);
        });
    }

    /**
     * Same shape as the question mapping, with one TopicItem per topic and one output list per
     * emitted topic list.
     */
    public static final Flowable<List<Group>> mapToTopicItems(Flowable<List<Topic>> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$mapToTopicItems");
        return receiver.flatMap(list -> {
            Intrinsics.checkNotNullParameter(list, "topics");
            Flowable<Group> items = new FlowableFromIterable<>(list).map(topic -> {
                Intrinsics.checkNotNullParameter(topic, "topic");
                return new TopicItem(topic);
            });
            return new FlowableToListSingle<Group, List<Group>>(items).toFlowable();
        });
    }

    /**
     * An empty topic list still produces a success with an empty item list, not an empty Single.
     */
    public static final Single<List<Group>> mapToTopicItems(Single<List<Topic>> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$mapToTopicItems");
        return receiver.flatMap(list -> {
            Intrinsics.checkNotNullParameter(list, "topics");
            Flowable<Group> items = new FlowableFromIterable<>(list).map(topic -> {
                Intrinsics.checkNotNullParameter(topic, "topic");
                return new TopicItem(topic);
            });
            return new FlowableToListSingle<Group, List<Group>>(items);
        });
    }

    /**
     * Badges and quizzes have only a Single variant, so a Flowable receiver of these lists has no mapping
     * here.
     */
    public static final Single<List<Group>> mapToBadgeItems(Single<List<Badge>> receiver) {
        // Same collection steps as the other Single variants, with one BadgeItem per badge.
        Intrinsics.checkNotNullParameter(receiver, "$this$mapToBadgeItems");
        return receiver.flatMap(list -> {
            Intrinsics.checkNotNullParameter(list, "badges");
            Flowable<Group> items = new FlowableFromIterable<>(list).map(badge -> {
                Intrinsics.checkNotNullParameter(badge, "badge");
                return new BadgeItem(badge);
            });
            return new FlowableToListSingle<Group, List<Group>>(items);
        });
    }

    /**
     * Quiz lists follow the same pattern, with each element wrapped in a QuizShortInfoItem and the
     * source order kept.
     */
    public static final Single<List<Group>> mapToQuizShortInfoItems(Single<List<QuizShortInfo>> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$mapToQuizShortInfoItems");
        return receiver.flatMap(list -> {
            Intrinsics.checkNotNullParameter(list, "quizzes");
            Flowable<Group> items = new FlowableFromIterable<>(list).map(quizShortInfo -> {
                Intrinsics.checkNotNullParameter(quizShortInfo, "quiz");
                return new QuizShortInfoItem(quizShortInfo);
            });
            // The collected list is emitted only after iteration finishes, so the caller receives
            // all quiz items at once and never a partial list.
            return new FlowableToListSingle<Group, List<Group>>(items);
        });
    }
}
