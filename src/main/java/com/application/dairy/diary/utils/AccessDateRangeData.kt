/*
 * Carries a farm ID and a start and optional end date, all nullable strings, through a Parcel. The
 * secondary constructor reads the three strings in the same order that writeToParcel writes them,
 * so reordering only one side would swap the fields.
 */
package com.application.dairy.diary.utils

import android.os.Parcel
import android.os.Parcelable

data class AccessDateRangeData(var farmID: String?, var startDate: String?, var endDate:String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.writeString(farmID)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<AccessDateRangeData> {
        override fun createFromParcel(parcel: Parcel): AccessDateRangeData {
            return AccessDateRangeData(parcel)
        }

        override fun newArray(size: Int): Array<AccessDateRangeData?> {
            return arrayOfNulls(size)
        }
    }
}
