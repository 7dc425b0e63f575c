/*
 * A Parcelable value holding a topic's id, title and url, so that it can travel in fragment
 * argument bundles. The parcel is written and read in the same field order.
 */
package com.lornevel.app.ui.topic

import android.os.Parcel
import android.os.Parcelable
import com.lornevel.app.entities.local.topic.Topic

data class TopicInfo(
    val id: String,
    val title: String,
    val url: String
) : Parcelable {

    /**
     * Builds the value from a Topic's serverId, name and url.
     */
    constructor(topic: Topic) : this(topic.serverId, topic.name, topic.url)


    /**
     * The order id, title, url must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicInfo> {
        override fun createFromParcel(parcel: Parcel): TopicInfo {
            // The fields are written as non-null strings, so a null read here throws.
            return TopicInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TopicInfo?> {
            return arrayOfNulls(size)
        }
    }
}
