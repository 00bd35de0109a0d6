/*
 * Holds one field-description record read from JSON, with one nullable property per JSON key and
 * no behaviour of its own beyond what a Kotlin data class generates. Gson fills it by matching
 * each key in a SerializedName annotation to the property below it. Any key missing from the input
 * leaves that property null, so callers must null-check every value before using it. Equality,
 * hashing and copy() cover all the properties, so two items are equal only when every decoded
 * value matches.
 */
package com.application.dairy.diary.dornera.models

import com.google.gson.annotations.SerializedName

data class FieldsItem(

	@field:SerializedName("defaultValue")
	val defaultValue: Any? = null,

	@field:SerializedName("precision")
	val precision: Int? = null,

	@field:SerializedName("compoundFieldName")
	val compoundFieldName: Any? = null,

	@field:SerializedName("nameField")
	val nameField: Boolean? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("restrictedDelete")
	val restrictedDelete: Boolean? = null,

	@field:SerializedName("relationshipName")
	val relationshipName: Any? = null,

	@field:SerializedName("calculatedFormula")
	val calculatedFormula: Any? = null,

	@field:SerializedName("controllerName")
	val controllerName: Any? = null,

	@field:SerializedName("namePointing")
	val namePointing: Boolean? = null,

	@field:SerializedName("defaultValueFormula")
	val defaultValueFormula: Any? = null,

	@field:SerializedName("calculated")
	val calculated: Boolean? = null,

	@field:SerializedName("writeRequiresMasterRead")
	val writeRequiresMasterRead: Boolean? = null,

	@field:SerializedName("inlineHelpText")
	val inlineHelpText: Any? = null,

	@field:SerializedName("picklistValues")
	val picklistValues: List<Any?>? = null,

	@field:SerializedName("aiPredictionField")
	val aiPredictionField: Boolean? = null,

	@field:SerializedName("filterable")
	val filterable: Boolean? = null,

	@field:SerializedName("maskType")
	val maskType: Any? = null,

	@field:SerializedName("queryByDistance")
	val queryByDistance: Boolean? = null,

	@field:SerializedName("caseSensitive")
	val caseSensitive: Boolean? = null,

	@field:SerializedName("aggregatable")
	val aggregatable: Boolean? = null,

	@field:SerializedName("referenceTo")
	val referenceTo: List<Any?>? = null,

	@field:SerializedName("soapType")
	val soapType: String? = null,

	@field:SerializedName("unique")
	val unique: Boolean? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("highScaleNumber")
	val highScaleNumber: Boolean? = null,

	@field:SerializedName("idLookup")
	val idLookup: Boolean? = null,

	@field:SerializedName("displayLocationInDecimal")
	val displayLocationInDecimal: Boolean? = null,

	@field:SerializedName("defaultedOnCreate")
	val defaultedOnCreate: Boolean? = null,

	@field:SerializedName("updateable")
	val updateable: Boolean? = null,

	@field:SerializedName("deprecatedAndHidden")
	val deprecatedAndHidden: Boolean? = null,

	@field:SerializedName("byteLength")
	val byteLength: Int? = null,

	@field:SerializedName("scale")
	val scale: Int? = null,

	@field:SerializedName("polymorphicForeignKey")
	val polymorphicForeignKey: Boolean? = null,

	@field:SerializedName("nillable")
	val nillable: Boolean? = null,

	@field:SerializedName("htmlFormatted")
	val htmlFormatted: Boolean? = null,

	@field:SerializedName("referenceTargetField")
	val referenceTargetField: Any? = null,

	@field:SerializedName("cascadeDelete")
	val cascadeDelete: Boolean? = null,

	@field:SerializedName("mask")
	val mask: Any? = null,

	@field:SerializedName("permissionable")
	val permissionable: Boolean? = null,

	@field:SerializedName("relationshipOrder")
	val relationshipOrder: Any? = null,

	@field:SerializedName("custom")
	val custom: Boolean? = null,

	@field:SerializedName("length")
	val length: Int? = null,

	@field:SerializedName("externalId")
	val externalId: Boolean? = null,

	@field:SerializedName("dependentPicklist")
	val dependentPicklist: Boolean? = null,

	@field:SerializedName("label")
	val label: String? = null,

	@field:SerializedName("sortable")
	val sortable: Boolean? = null,

	@field:SerializedName("autoNumber")
	val autoNumber: Boolean? = null,

	@field:SerializedName("filteredLookupInfo")
	val filteredLookupInfo: Any? = null,

	@field:SerializedName("restrictedPicklist")
	val restrictedPicklist: Boolean? = null,

	@field:SerializedName("createable")
	val createable: Boolean? = null,

	@field:SerializedName("encrypted")
	val encrypted: Boolean? = null,

	@field:SerializedName("searchPrefilterable")
	val searchPrefilterable: Boolean? = null,

	@field:SerializedName("extraTypeInfo")
	val extraTypeInfo: Any? = null,

	@field:SerializedName("groupable")
	val groupable: Boolean? = null,

	@field:SerializedName("digits")
	val digits: Int? = null,

	@field:SerializedName("formulaTreatNullNumberAsZero")
	val formulaTreatNullNumberAsZero: Boolean? = null
)
