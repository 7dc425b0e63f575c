/*
 * Carries a question's id and url between screens as a Parcelable. It is built either directly or
 * from a QuestionShortInfo.
 */
package com.lornevel.app.ui.question

import android.os.Parcel
import android.os.Parcelable
import com.lornevel.app.entities.network.qa.QuestionShortInfo

data class QuestionInfo(
    val id: String,
    val url: String
) : Parcelable {
    constructor(qaInfo: QuestionShortInfo) : this(qaInfo.questionId, qaInfo.url)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<QuestionInfo> {
        override fun createFromParcel(parcel: Parcel): QuestionInfo {
            // Strings are read in the order writeToParcel wrote them, id then url. The !! throws
            // if either came back null.
            return QuestionInfo(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QuestionInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionInfo> = Creator()
    }
}
