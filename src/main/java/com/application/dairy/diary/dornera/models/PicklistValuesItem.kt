/*
 * Gson model for one picklist entry with its label, value and flags.
 */
package com.application.dairy.diary.dornera.models

import com.google.gson.annotations.SerializedName

/**
 * validFor is Any?, so Gson stores whatever generic structure the JSON holds there.
 */
data class PicklistValuesItem(

	@field:SerializedName("validFor")
	val validFor: Any? = null,

	@field:SerializedName("defaultValue")
	val defaultValue: Boolean? = null,

	@field:SerializedName("active")
	val active: Boolean? = null,

	@field:SerializedName("label")
	val label: String? = null,

	@field:SerializedName("value")
	val value: String? = null
)
