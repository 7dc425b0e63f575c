/*
 * Carries a list of quiz question ids through an Android Parcel by writing them as one string list
 * and rebuilding the object from that list.
 */
package com.lornevel.app.ui.quiz

import android.os.Parcel
import android.os.Parcelable

data class QuizQuestionInfo(val quizQuestionIds: List<String>) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeStringList(quizQuestionIds)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<QuizQuestionInfo> {

    override fun createFromParcel(parcel: Parcel): QuizQuestionInfo {
      // The non-null assertion throws if the parcel held a null list.
      return QuizQuestionInfo(parcel.createStringArrayList()!!)
    }

    override fun newArray(size: Int): Array<QuizQuestionInfo?> {
      return arrayOfNulls(size)
    }
  }
}
