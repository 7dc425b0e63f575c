/*
 * Read-only quiz summary exposing its text, link and number of questions.
 */
package com.lornevel.app.entities.network.quiz

interface QuizShortInfo {

    val quizId: String

    val text: String

    val url: String

    val questionCount: Int
}
