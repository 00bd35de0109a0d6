/*
 * Holds one check entry, linking titles, type, index, id and a list of month numbers to Params;
 * every field defaults to null.
 */
package com.application.dairy.diary.monthlyhyginecheck.model

data class MonthConfigItem(
	val checkType: String? = null,
	val helpText: String? = null,
	val groupTitle: String? = null,
	val index: Int? = null,
	val id: Int? = null,
	val months: List<Int?>? = null,
	val type: String? = null,
	val title: String? = null,
	val params: Params? = null,
	val recordTypeDeveloperName: String? = null
)
