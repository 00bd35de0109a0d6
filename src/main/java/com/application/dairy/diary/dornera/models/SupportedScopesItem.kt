/*
 * Gson model pairing a scope name with its label; either stays null when its JSON key is absent.
 */
package com.application.dairy.diary.dornera.models

import com.google.gson.annotations.SerializedName

data class SupportedScopesItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("label")
	val label: String? = null
)
