package com.application.dairy.diary.elrinex.model

/**
 * One row of a paddock's (elrinex's) history: the latest land application on the paddock, its
 * product and the grazing or feeding details shown in the history list.
 */
data class ElrinexHistoryModel(
    val elrinexId: String? = "",
    val elrinexName: String? = "",
    val elrinexSize: String? = "",
    val productName: String? = "",
    val clearDate: String? = "",
    val actualApplicationDate: String? = "",
    val appType: String? = "",
    val areaGrazed: String? = "",
    val elrinexCovered: Int? = null,
    val mobName: String? = "",
    val duration: String? = "",
    val applicationNotes: String? = "",
    val frequency: String? = "",
    val blockNotes: String? = "",
    val feedRate: String? = "",
    val applicationId: String? = "",
    val units: String? = "",
    val unit: String? = "",
    val productType: String? = "",
    val blockName: String? = "",
    val externalGuid: String? = "",
    val strActual: Long = 0L,
    val isFeeding: Boolean = false,
    val elrinexExternalGuid: String? = "",
    val subType: String? = "",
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
    val sortDate: Long get() = strActual
}
