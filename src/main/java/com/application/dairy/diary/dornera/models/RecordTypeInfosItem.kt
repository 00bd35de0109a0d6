/*
 * Gson model for one record-type entry, each property bound to the JSON key in its
 * @field:SerializedName; urls is parsed into a nested Urls object.
 */
package com.application.dairy.diary.dornera.models

import com.google.gson.annotations.SerializedName

/**
 * Flags are Boolean? with null defaults, so a missing key reads as null rather than false.
 */
data class RecordTypeInfosItem(

	@field:SerializedName("defaultRecordTypeMapping")
	val defaultRecordTypeMapping: Boolean? = null,

	@field:SerializedName("urls")
	val urls: Urls? = null,

	@field:SerializedName("recordTypeId")
	val recordTypeId: String? = null,

	@field:SerializedName("available")
	val available: Boolean? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("active")
	val active: Boolean? = null,

	@field:SerializedName("developerName")
	val developerName: String? = null,

	@field:SerializedName("master")
	val master: Boolean? = null
)
