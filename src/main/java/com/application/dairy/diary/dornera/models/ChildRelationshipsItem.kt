/*
 * Gson model for one child-relationship entry; each property is filled from the JSON key named in
 * its @field:SerializedName annotation.
 */
package com.application.dairy.diary.dornera.models

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so absent keys stay null; the two junction lists hold untyped
 * elements as Gson parses them.
 */
data class ChildRelationshipsItem(

	@field:SerializedName("relationshipName")
	val relationshipName: String? = null,

	@field:SerializedName("field")
	val field: String? = null,

	@field:SerializedName("deprecatedAndHidden")
	val deprecatedAndHidden: Boolean? = null,

	@field:SerializedName("junctionReferenceTo")
	val junctionReferenceTo: List<Any?>? = null,

	@field:SerializedName("junctionIdListNames")
	val junctionIdListNames: List<Any?>? = null,

	@field:SerializedName("childSObject")
	val childSObject: String? = null,

	@field:SerializedName("cascadeDelete")
	val cascadeDelete: Boolean? = null,

	@field:SerializedName("restrictedDelete")
	val restrictedDelete: Boolean? = null
)
