package com.application.dairy.diary.elrinex.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One row of a paddock's (elrinex's) history: the latest land application on the paddock, its
 * product and the grazing or feeding details shown in the history list.
 */
data class ElrinexHistoryModel(
    @JvmField val elrinexId: String? = "",
    @JvmField val elrinexName: String? = "",
    @JvmField val elrinexSize: String? = "",
    @JvmField val productName: String? = "",
    @JvmField val clearDate: String? = "",
    @JvmField val actualApplicationDate: String? = "",
    @JvmField val appType: String? = "",
    @JvmField val areaGrazed: String? = "",
    @JvmField val elrinexCovered: Int? = null,
    @JvmField val mobName: String? = "",
    @JvmField val duration: String? = "",
    @JvmField val applicationNotes: String? = "",
    @JvmField val frequency: String? = "",
    @JvmField val externalGuid: String? = "",
    @JvmField val feedRate: String? = "",
    @JvmField val applicationId: String? = "",
    @JvmField val units: String? = "",
    @JvmField val unit: String? = "",
    @JvmField val productType: String? = "",
    @JvmField val areaType: String? = "",
    @JvmField val landApplicationExternalGuid: String? = "",
    @JvmField val strActual: Long = 0L,
    @JvmField val isFeeding: Boolean = false,
    @JvmField val elrinexExternalGuid: String? = "",
    @JvmField val subType: String? = "",
) : Parcelable {
    /** The form the history builders written in Java use: every value given, then the defaults mask. */
    constructor(
        elrinexId: String?, elrinexName: String?, elrinexSize: String?, productName: String?, clearDate: String?,
        actualApplicationDate: String?, appType: String?, areaGrazed: String?, elrinexCovered: Int?, mobName: String?,
        duration: String?, applicationNotes: String?, frequency: String?, externalGuid: String?, feedRate: String?,
        applicationId: String?, units: String?, unit: String?, productType: String?, areaType: String?,
        landApplicationExternalGuid: String?, strActual: Long, isFeeding: Boolean, elrinexExternalGuid: String?, subType: String?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) : this(
        elrinexId, elrinexName, elrinexSize, productName, clearDate, actualApplicationDate, appType, areaGrazed,
        elrinexCovered, mobName, duration, applicationNotes, frequency, externalGuid, feedRate, applicationId, units,
        unit, productType, areaType, landApplicationExternalGuid, strActual, isFeeding, elrinexExternalGuid, subType,
    )

    /** The time the history is sorted by: when the application was made. */
    @JvmField
    val sortDate: Long = strActual

    /** Set when the row is opened in the note editor to change its note (ELRINEX_ADD_NOTE). */
    @JvmField
    var isEditNote: Boolean = false

    /** The application's record type (its RecordType.Name) and its product's, by the names the history's open action reads. */
    val recordType: String? get() = appType
    val recordTypeName: String? get() = productType

    /** A paddock note is kept as a "Miscellaneous Agricultural Application". */
    fun isMiscellaneousApplication(): Boolean = appType == "Miscellaneous Agricultural Application"

    // Parcelable: the history row is handed to the paddock screens in a navigation Bundle ("elrinex_model").
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(elrinexId)
        dest.writeString(elrinexName)
        dest.writeString(elrinexSize)
        dest.writeString(productName)
        dest.writeString(clearDate)
        dest.writeString(actualApplicationDate)
        dest.writeString(appType)
        dest.writeString(areaGrazed)
        dest.writeValue(elrinexCovered)
        dest.writeString(mobName)
        dest.writeString(duration)
        dest.writeString(applicationNotes)
        dest.writeString(frequency)
        dest.writeString(externalGuid)
        dest.writeString(feedRate)
        dest.writeString(applicationId)
        dest.writeString(units)
        dest.writeString(unit)
        dest.writeString(productType)
        dest.writeString(areaType)
        dest.writeString(landApplicationExternalGuid)
        dest.writeLong(strActual)
        dest.writeInt(if (isFeeding) 1 else 0)
        dest.writeString(elrinexExternalGuid)
        dest.writeString(subType)
        dest.writeInt(if (isEditNote) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElrinexHistoryModel> = object : Parcelable.Creator<ElrinexHistoryModel> {
            override fun createFromParcel(source: Parcel): ElrinexHistoryModel = ElrinexHistoryModel(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readLong(),
                source.readInt() != 0,
                source.readString(),
                source.readString(),
            ).also { it.isEditNote = source.readInt() != 0 }

            override fun newArray(size: Int): Array<ElrinexHistoryModel?> = arrayOfNulls(size)
        }
    }
}
