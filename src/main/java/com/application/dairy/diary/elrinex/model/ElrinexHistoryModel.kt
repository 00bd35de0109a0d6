package com.application.dairy.diary.elrinex.model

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
    @JvmField val blockNotes: String? = "",
    @JvmField val feedRate: String? = "",
    @JvmField val applicationId: String? = "",
    @JvmField val units: String? = "",
    @JvmField val unit: String? = "",
    @JvmField val productType: String? = "",
    @JvmField val blockName: String? = "",
    @JvmField val externalGuid: String? = "",
    @JvmField val strActual: Long = 0L,
    @JvmField val isFeeding: Boolean = false,
    @JvmField val elrinexExternalGuid: String? = "",
    @JvmField val subType: String? = "",
) {
    /** The form the history builders written in Java use: every value given, then the defaults mask. */
    constructor(
        elrinexId: String?, elrinexName: String?, elrinexSize: String?, productName: String?, clearDate: String?,
        actualApplicationDate: String?, appType: String?, areaGrazed: String?, elrinexCovered: Int?, mobName: String?,
        duration: String?, applicationNotes: String?, frequency: String?, blockNotes: String?, feedRate: String?,
        applicationId: String?, units: String?, unit: String?, productType: String?, blockName: String?,
        externalGuid: String?, strActual: Long, isFeeding: Boolean, elrinexExternalGuid: String?, subType: String?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) : this(
        elrinexId, elrinexName, elrinexSize, productName, clearDate, actualApplicationDate, appType, areaGrazed,
        elrinexCovered, mobName, duration, applicationNotes, frequency, blockNotes, feedRate, applicationId, units,
        unit, productType, blockName, externalGuid, strActual, isFeeding, elrinexExternalGuid, subType,
    )

    /** The time the history is sorted by: when the application was made. */
    @JvmField
    val sortDate: Long = strActual
}
