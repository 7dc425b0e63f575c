/*
 * Holds a user's id and name as a Parcelable; the Creator reads both strings back in the order
 * writeToParcel wrote them.
 */
package com.lornevel.app.ui.profile

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(val id: String = "", val name: String) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(name)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<UserInfo> {
    override fun createFromParcel(parcel: Parcel): UserInfo {
      // A null string in the parcel throws here, even though id has an empty default.
      return UserInfo(parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<UserInfo?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UserInfo> = UserInfo.Creator()
  }
}
