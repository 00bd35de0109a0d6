/*
 * Reads the dorneRaMeta entries from the local store and parses them with Gson as
 * PickListResponseItem. From the first item's fields it takes the picklist values of the
 * primaryField and secondaryField fields and combines them with
 * AppUtilsPartSalesforce.buildValidForMap. It publishes only the entries whose key is in keys.
 * Store failures become QueryException, and nothing is published when the parsed list is empty.
 */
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

class FilteredDrugListLoader(
    val localDb: GetDataFromLocalDB,
    val picklistLiveData: a1_2<Any?>,
    val primaryField: String,
    val secondaryField: String,
    val keys: List<Any>,
) {
    suspend fun load() {
        val result = try {
            localDb.store.q(i_2("dorneRaMeta", null, 0, 10000), 0)
        } catch (e1: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e1
            )
        }

        try {
            val gson = Gson()
            val data = gson.fromJson<List<PickListResponseItem>>(
                result.toString(), object : TypeToken<List<PickListResponseItem>>() {}.type
            )
            if (data.isNotEmpty()) {
                val fieldsArray = data[0].fields as List<FieldsItem>
                // Matching is by substring, so a primaryField X also matches any field name
                // containing X. The first match in list order is used, and no match throws at [0],
                // which the catch below absorbs.
                val fieldsItemArray =
                    fieldsArray.filter { it.name?.contains(primaryField) == true }
                val list =
                    fieldsItemArray[0].picklistValues


                val fieldsItemArray2 =
                    fieldsArray.filter { it.name?.contains(secondaryField) == true }
                val list1 =
                    fieldsItemArray2[0].picklistValues

                // normalMap starts empty, so it ends up holding only the buildValidForMap entries
                // whose key is in keys, stored under key.toString().
                val normalMap = HashMap<String, MutableList<String>>()
                val finalMap = AppUtilsPartSalesforce.buildValidForMap(list, list1)
                for ((key, value) in finalMap) {
                    if (keys.contains(key)) {
                        normalMap[key.toString()] = value.toMutableList()
                    } else {
                        normalMap.remove(key)
                    }
                }
                picklistLiveData.value = normalMap
            }

        } catch (e: Exception) {
            // Unreadable picklist metadata leaves the state unchanged
        }
    }
}
