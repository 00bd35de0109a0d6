/*
 * Builds the sorted display list of wind speed picklist values from the stored
 * AgriculturalApplicationMeta metadata. The soup is read from SmartStore and deserialized with
 * Gson into PickListResponseItem objects. The first item's field whose name contains Wind_Speed__c
 * supplies the picklist. Each value is shortened from km/hour to km/h before sorting, and no
 * stored metadata gives an empty list.
 */
package app.sync3

import app.errors.QueryException
import com.application.dairy.diary.dornera.models.FieldsItem
import com.application.dairy.diary.dornera.models.PickListResponseItem
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

internal class WindSpeedPicklistLoader(private val localDb: GetDataFromLocalDB) {

    suspend fun load(): List<String?> {

        val objectName = "AgriculturalApplicationMeta"
        val jsonArray: JSONArray = try {
            val querySpec = cp.i_2(objectName, null, 0, 10000)
            localDb.store.q(querySpec, 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }

        val gson = Gson()
        val obj = object : TypeToken<List<PickListResponseItem>>() {}.type

        var _list:List<String?>? = null

        // The JSONArray goes through its string form so that Gson can map it to typed items.
        val fromJson: List<PickListResponseItem> = gson.fromJson<List<PickListResponseItem>>(jsonArray.toString(), obj)


        val sortedList:List<String?> = if (fromJson.isNotEmpty()) {
            val item = fromJson.first().fields

            val pickListValues:ArrayList<String?>?
            if (item != null) {
                // Matching is by substring and case-sensitive, and only the first match is used.
                val filteredList = item.filter { it?.name?.contains("Wind_Speed__c", false) == true }
                val fielditem: FieldsItem? = filteredList[0]
                if (fielditem != null) {
                    val pickListValuesList = fielditem.picklistValues
                    if (pickListValuesList != null) {
                        // Pre-size like a map over the picklist values
                        pickListValues = ArrayList<String?>(
                            if (pickListValuesList is Collection<*>) pickListValuesList.size else 10
                        )
                        for (item in pickListValuesList) {
                            // Each picklist entry is read as a LinkedTreeMap and its "value" key
                            // is taken, so a missing key adds null.
                            val i = (item as LinkedTreeMap<*, *>).get("value") as String?
                            var value:String? = i
                            if(value != null)
                            {
                                // The exact text 15+ km/hour becomes 16+ km/h first. Then any
                                // remaining "hour", in any case, becomes "h", so 5-10 km/HOUR
                                // becomes 5-10 km/h.
                                value = value.replace("15+ km/hour","16+ km/h",false)
                                value = value.replace("hour","h",true)
                            }
                            pickListValues.add(value)
                        }
                    } else {
                        pickListValues = null
                    }
                } else {
                    pickListValues = null
                }
            } else {
                pickListValues = null
            }
            // compareValues puts nulls first and orders strings lexicographically, so "16+ km/h"
            // sorts before "5-10 km/h".
            pickListValues?.sortedWith {
                    a, b -> 
                compareValues(a, b)
            }.also { _list = it }

            _list!!

        } else {
            mutableListOf<String>()
        }
        return sortedList
    }

}
