/*
 * Holds one input field's unit, hint, model and label; each may be null.
 */
package com.application.dairy.diary.monthlyhyginecheck.model

data class InputsItem(
	val unit: String? = null,
	val hint: String? = null,
	val model: String? = null,
	val label: String? = null
)
