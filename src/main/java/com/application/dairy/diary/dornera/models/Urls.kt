/*
 * Holds eleven nullable strings that Gson fills from JSON keys of the same names. Because every
 * constructor parameter defaults to null, a key missing from the JSON leaves its field null rather
 * than failing.
 */
package com.application.dairy.diary.dornera.models

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two instances are equal only when all eleven strings match, nulls included.
 */
data class Urls (
    @SerializedName("compactLayouts")
    val compactLayouts: String? = null,
    @SerializedName("rowTemplate")
    val rowTemplate: String? = null,
    @SerializedName("approvalLayouts")
    val approvalLayouts: String? = null,
    @SerializedName("uiDetailTemplate")
    val uiDetailTemplate: String? = null,
    @SerializedName("uiEditTemplate")
    val uiEditTemplate: String? = null,
    @SerializedName("describe")
    val describe: String? = null,
    @SerializedName("uiNewRecord")
    val uiNewRecord: String? = null,
    @SerializedName("quickActions")
    val quickActions: String? = null,
    @SerializedName("layouts")
    val layouts: String? = null,
    @SerializedName("sobject")
    val sobject: String? = null,
    @SerializedName("layout")
    val layout: String? = null
)
