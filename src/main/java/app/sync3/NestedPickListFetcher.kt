package app.sync3

import app.errors.QueryException
import app.util3.AppUtilsPartSalesforce
import com.application.dairy.diary.dornera.models.FieldsItem
import com.application.dairy.diary.dornera.models.PickListResponseItem
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cp.i_2
import k0.a1_2

/**
 * Fetches a nested picklist from SmartStore and applies the validFor filter.
 *
 * Steps:
 *  1. Query dorneRaMeta from SmartStore
 *  2. Parse JSON into List<PickListResponseItem>
 *  3. Find field matching [fieldName] → parentPicklistItems
 *  4. Find field matching [secondFieldName] → childPicklistItems
 *  5. Build validForMap via AppUtils.buildValidForMap
 *  6. Filter to keys present in ANIMAL_TREATMENT_TYPES
 */
suspend fun GetDataFromLocalDB.fetchNestedPickList(
    result: a1_2<HashMap<String, List<Any?>>>,
    fieldName: String,
    secondFieldName: String,
) {
    // A failed query is rethrown as QueryException. Failures after this point are swallowed by the
    // catch below.
    val jsonArray = try {
        store.q(
            i_2("dorneRaMeta", null, 0, 10000),
            0
        )
    } catch (e: Exception) {
        throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
    }

    try {
        val gson = Gson()
        val list: List<PickListResponseItem> = gson.fromJson(
            jsonArray.toString(),
            object : TypeToken<List<PickListResponseItem>>() {}.type
        )

        if (!list.isNullOrEmpty()) {
            // Only the first metadata record's fields are read. An empty query result skips
            // everything and leaves result as it was.
            val fields = list[0].fields as List<FieldsItem>
            // Matching is by substring, and the first field whose name contains fieldName wins. If
            // none matches, [0] throws, the catch below swallows it, and result is left as it was.
            val parentPicklistItems =
                fields.filter {
                    it.name?.contains(fieldName) == true
                }[0].picklistValues

            val childPicklistItems =
                fields.filter {
                    it.name?.contains(secondFieldName) == true
                }[0].picklistValues

            // Build validFor map and filter to keys in ANIMAL_TREATMENT_TYPES
            val nestedPickListItemMap = AppUtilsPartSalesforce.buildValidForMap(
                parentPicklistItems,
                childPicklistItems
            )
            val picklistValuesMap = HashMap<String, List<Any?>>()
            for ((key, value) in nestedPickListItemMap) {
                if (key in TreatmentQueries.ANIMAL_TREATMENT_TYPES) {
                    // Only keys listed in ANIMAL_TREATMENT_TYPES reach the map, and each is stored
                    // under its toString() form.
                    picklistValuesMap[key.toString()] = value
                } else {
                    picklistValuesMap.remove(key)
                }
            }
            // result is assigned only after the whole map is built, so a failure part way through
            // never publishes a partial map.
            result.value = picklistValuesMap
        }
    } catch (e: Exception) {
        // on any failure leave result unchanged
    }
}
