/*
 * Maps one JSON object into a read-only Kotlin value using Gson field-name annotations. The object
 * describes a record type: yes/no capability flags such as createable, updateable and searchable;
 * nested lists of fields, record type infos, supported scopes and child relationships; a urls
 * object; and label, name and key prefix strings. The underscore-prefixed keys are bookkeeping
 * values kept beside the record: an entry id, a last-modified time, a sync id, and local created,
 * updated and deleted flags. Nothing here is computed; callers read the properties after
 * deserialization.
 */
package com.application.dairy.diary.dornera.models

import com.google.gson.annotations.SerializedName

data class PickListResponseItem(

	@field:SerializedName("activateable")
	val activateable: Boolean? = null,

	@field:SerializedName("_soupLastModifiedDate")
	val soupLastModifiedDate: Long? = null,

	@field:SerializedName("recordTypeInfos")
	val recordTypeInfos: List<RecordTypeInfosItem?>? = null,

	@field:SerializedName("supportedScopes")
	val supportedScopes: List<SupportedScopesItem?>? = null,

	@field:SerializedName("searchLayoutable")
	val searchLayoutable: Boolean? = null,

	@field:SerializedName("sobjectDescribeOption")
	val sobjectDescribeOption: String? = null,

	@field:SerializedName("replicateable")
	val replicateable: Boolean? = null,

	@field:SerializedName("actionOverrides")
	val actionOverrides: List<Any?>? = null,

	@field:SerializedName("__local__")
	val local: Boolean? = null,

	@field:SerializedName("lookupLayoutable")
	val lookupLayoutable: Any? = null,

	@field:SerializedName("listviewable")
	val listviewable: Any? = null,

	@field:SerializedName("mergeable")
	val mergeable: Boolean? = null,

	@field:SerializedName("compactLayoutable")
	val compactLayoutable: Boolean? = null,

	@field:SerializedName("feedEnabled")
	val feedEnabled: Boolean? = null,

	@field:SerializedName("extendsInterfaces")
	val extendsInterfaces: Any? = null,

	@field:SerializedName("networkScopeFieldName")
	val networkScopeFieldName: Any? = null,

	@field:SerializedName("customSetting")
	val customSetting: Boolean? = null,

	@field:SerializedName("isInterface")
	val isInterface: Boolean? = null,

	@field:SerializedName("implementedBy")
	val implementedBy: Any? = null,

	@field:SerializedName("extendedBy")
	val extendedBy: Any? = null,

	@field:SerializedName("defaultImplementation")
	val defaultImplementation: Any? = null,

	@field:SerializedName("associateParentEntity")
	val associateParentEntity: Any? = null,

	@field:SerializedName("searchable")
	val searchable: Boolean? = null,

	@field:SerializedName("associateEntityType")
	val associateEntityType: Any? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("__locally_updated__")
	val locallyUpdated: Boolean? = null,

	@field:SerializedName("Id")
	val id: String? = null,

	@field:SerializedName("fields")
	val fields: List<FieldsItem?>? = null,

	@field:SerializedName("labelPlural")
	val labelPlural: String? = null,

	@field:SerializedName("mruEnabled")
	val mruEnabled: Boolean? = null,

	@field:SerializedName("updateable")
	val updateable: Boolean? = null,

	@field:SerializedName("childRelationships")
	val childRelationships: List<ChildRelationshipsItem?>? = null,

	@field:SerializedName("__locally_created__")
	val locallyCreated: Boolean? = null,

	@field:SerializedName("deprecatedAndHidden")
	val deprecatedAndHidden: Boolean? = null,

	@field:SerializedName("deletable")
	val deletable: Boolean? = null,

	@field:SerializedName("__locally_deleted__")
	val locallyDeleted: Boolean? = null,

	@field:SerializedName("isSubtype")
	val isSubtype: Boolean? = null,

	@field:SerializedName("_soupEntryId")
	val soupEntryId: Int? = null,

	@field:SerializedName("urls")
	val urls: Urls? = null,

	@field:SerializedName("implementsInterfaces")
	val implementsInterfaces: Any? = null,

	@field:SerializedName("deepCloneable")
	val deepCloneable: Boolean? = null,

	@field:SerializedName("layoutable")
	val layoutable: Boolean? = null,

	@field:SerializedName("custom")
	val custom: Boolean? = null,

	@field:SerializedName("undeletable")
	val undeletable: Boolean? = null,

	@field:SerializedName("label")
	val label: String? = null,

	@field:SerializedName("__sync_id__")
	val syncId: Int? = null,

	@field:SerializedName("keyPrefix")
	val keyPrefix: String? = null,

	@field:SerializedName("namedLayoutInfos")
	val namedLayoutInfos: List<Any?>? = null,

	@field:SerializedName("queryable")
	val queryable: Boolean? = null,

	@field:SerializedName("createable")
	val createable: Boolean? = null,

	@field:SerializedName("retrieveable")
	val retrieveable: Boolean? = null,

	@field:SerializedName("hasSubtypes")
	val hasSubtypes: Boolean? = null,

	@field:SerializedName("triggerable")
	val triggerable: Boolean? = null
)
