/*
 * Parcelable value that carries a resource's id, title, topic title and url between screens inside
 * a Bundle. writeToParcel writes the four strings in a fixed order, and CREATOR reads them back in
 * that same order.
 */
package com.lornevel.app.ui.topic

import android.os.Parcel
import android.os.Parcelable

data class ResourceInfo(
        val id: String,
        val title: String,
        val topicTitle: String,
        val url: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(topicTitle)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ResourceInfo> {
        override fun createFromParcel(parcel: Parcel): ResourceInfo {
            // The reads must keep the order used in writeToParcel, or the strings land in the
            // wrong fields.
            return ResourceInfo(
                    id = parcel.readString()!!,
                    title = parcel.readString()!!,
                    topicTitle = parcel.readString()!!,
                    url = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ResourceInfo?> = arrayOfNulls(size)
    }
}
