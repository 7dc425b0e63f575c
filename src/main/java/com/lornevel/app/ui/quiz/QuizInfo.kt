/*
 * Holds the id, title, question count and url of one quiz so they can be passed between screens as
 * a Parcelable. It can also be built from a network QuizShortInfo.
 */
package com.lornevel.app.ui.quiz

import android.os.Parcel
import android.os.Parcelable
import com.lornevel.app.entities.network.quiz.QuizShortInfo

data class QuizInfo(
    val id: String,
    val title: String,
    val questionCount: Int,
    val url: String
) : Parcelable {

  constructor(quiz: QuizShortInfo) : this(
      id = quiz.quizId,
      title = quiz.text,
      questionCount = quiz.questionCount,
      url = quiz.url
  )

  /**
   * Android looks up this CREATOR object to rebuild instances from a Parcel.
   */
  companion object CREATOR : Parcelable.Creator<QuizInfo> {
    override fun createFromParcel(
        parcel: Parcel
    ): QuizInfo {
      return QuizInfo(parcel)
    }

    override fun newArray(
        size: Int
    ): Array<QuizInfo?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
      parcel: Parcel,
      flags: Int
  ) {
    with(parcel) {
      // The write order is id, title, questionCount, url; the private Parcel constructor must read
      // in exactly this order.
      writeString(id)
      writeString(title)
      writeInt(questionCount)
      writeString(url)
    }
  }

  private constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readInt(),
      parcel.readString()!!
  )
}
