/*
 * Carries a quiz id with its question and answer id lists through a Parcel. createFromParcel reads
 * the fields in the order writeToParcel writes them, so the two must change together.
 */
package com.lornevel.app.ui.quiz

import android.os.Parcel
import android.os.Parcelable

data class QuizResultInfo(
  val quizId: String,
  val quizQuestionIds: List<String>,
  val quizAnswerIds: List<String>
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(quizId)
    parcel.writeStringList(quizQuestionIds)
    parcel.writeStringList(quizAnswerIds)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<QuizResultInfo> {

    override fun createFromParcel(parcel: Parcel): QuizResultInfo {
      // Throws if any field was written as null.
      return QuizResultInfo(parcel.readString()!!, parcel.createStringArrayList()!!, parcel.createStringArrayList()!!)
    }

    override fun newArray(size: Int): Array<QuizResultInfo?> {
      return arrayOfNulls(size)
    }
  }
}
