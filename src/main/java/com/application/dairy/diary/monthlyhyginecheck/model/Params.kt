/*
 * Groups a question and image URL with its own list of InputsItem entries.
 */
package com.application.dairy.diary.monthlyhyginecheck.model

data class Params(
	val question: String? = null,
	val imageURL: String? = null,
	val inputs: List<InputsItem?>? = null
)
