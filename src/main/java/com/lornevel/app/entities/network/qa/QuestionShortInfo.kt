/*
 * Read-only question summary, tied to a topic, with its answer count.
 */
package com.lornevel.app.entities.network.qa

interface QuestionShortInfo {

    val questionId: String

    val questionText: String

    val topicId: String

    val topicName: String

    val url: String

    val answerCount: Int
}
