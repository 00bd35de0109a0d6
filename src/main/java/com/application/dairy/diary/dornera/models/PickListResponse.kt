/*
 * Wraps the list of PickListResponseItem read from the JSON key "PickListResponse", and is null
 * when that key is absent.
 */
package com.application.dairy.diary.dornera.models

import com.google.gson.annotations.SerializedName

data class PickListResponse(

	@field:SerializedName("PickListResponse")
	val pickListResponse: List<PickListResponseItem>? = null
)
