/*
 * Reads up to 10000 entries of the soup named objectName and deserializes them with Gson into
 * PickListResponseItem. If at least one entry comes back, the fields of the first one go to
 * treatments. A failed query becomes QueryException, and a Gson error propagates to the caller.
 */
package app.sync3

import app.errors.QueryException
import com.application.dairy.diary.dornera.models.FieldsItem
import com.application.dairy.diary.dornera.models.PickListResponseItem
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cp.i_2
import k0.a1_2

/** Picklist fields query from SmartStore */
suspend fun GetDataFromLocalDB.pickListFieldsTask(
    objectName: String,
    treatments: a1_2<List<FieldsItem>?>,
) {
    val jsonArray = try { store.q(i_2(objectName, null, 0, 10000), 0) }
                    catch (e: Exception) { throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e) }
    val list: List<PickListResponseItem> =
        Gson().fromJson(jsonArray.toString(), object : TypeToken<List<PickListResponseItem>>() {}.type)
    // When nothing is returned, treatments keeps its previous value instead of being cleared.
    if (!list.isNullOrEmpty()) {
        treatments.value = list[0].fields as List<FieldsItem>
    }
}
