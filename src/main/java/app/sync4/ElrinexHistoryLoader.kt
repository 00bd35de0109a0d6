/*
 * Builds the elrinex history list for the selected farm. A local state is filled from the farm's
 * summary and its cached rows, and then reduced to one entry per application, with related rows
 * attached as children. Each entry gets a lowercase title and a feed-time rank, and the sorted
 * result is published to elrinexHistory.
 */
package app.sync4

import androidx.compose.runtime.mutableStateOf
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel
import kotlinx.coroutines.Dispatchers

/**
 * Loads the elrinex history of the selected farm, keeps one entry per application with its
 * matching rows as children, and publishes the sorted result.
 */
suspend fun MainViewModel.loadElrinexHistory(startDate: String, endDate: String) {
    // A value of -1 means no farm is selected, and in that case elrinexHistory keeps its previous
    // value.
    if (selectedIndex.value > -1) {
        val elrinexHistoryModel = mutableStateOf<List<ElrinexHistoryModel>>(listOf())
        // The farm's cached rows are passed in, or an empty list when the farm has no entry.
        getDataFromLocalDB!!.getElrinexHistorySummary(
            Dispatchers.IO, elrinexHistoryModel, relationships.value[selectedIndex.value].farmAspireId,
            startDate, endDate,
            elrinexHistoryByFarm.value[relationships.value[selectedIndex.value].farmAspireId] ?: mutableListOf()
        )
        val uniqueFarmApp = mutableListOf<String>()
        // Keeps the first row for each non-empty appId and drops the rest. For example, rows
        // A(app1), B(app1) and C(app2) give A and C.
        val applications =
            elrinexHistoryModel.value.filter { model ->
                val appId = model.appId
                (!uniqueFarmApp.contains(appId) && !appId.isNullOrEmpty()).also {
                    if (it) {
                        // Children are rows with the same elrinex and land application GUID but a
                        // different product name.
                        val appList = elrinexHistoryModel.value.filter { row ->
                            row.elrinexId == model.elrinexId && row.landApplicationExternalGuid == model.landApplicationExternalGuid && model.productName != row.productName
                        }
                        if (appList.isNotEmpty()) {
                            model.child.addAll(appList)
                        }
                        uniqueFarmApp.add(appId!!)
                    }
                }
            }
        applications.forEach {
            it.sortTitle = it.description.lowercase()
            // Example: "8:00 PM" gives 1 and "8:00 AM" gives 2. A miscellaneous entry gets 0 only
            // when it ends in neither.
            it.feedDurationType = when {
                it.feedDuration.endsWith("PM", ignoreCase = true) -> 1
                it.feedDuration.endsWith("AM", ignoreCase = true) -> 2
                it.isMiscellaneousApplication -> 0
                else -> 3
            }
        }
        // Dates are compared as strings, newest first, and a null date sorts last.
        elrinexHistory.value = applications.sortedWith(
            compareByDescending<ElrinexHistoryModel> { elrinex -> (elrinex.plantReadyForHarvestDate ?: "") }
                .thenBy { elrinex -> elrinex.sortTitle }.thenBy { elrinex -> elrinex.feedDurationType }
        )
    }
}
