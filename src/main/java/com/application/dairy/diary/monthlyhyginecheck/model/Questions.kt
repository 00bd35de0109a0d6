/*
 * Wraps the MonthConfigItem list; both the list and its items may be null.
 */
package com.application.dairy.diary.monthlyhyginecheck.model

data class Questions(
	val monthConfig: List<MonthConfigItem?>? = null
)
