package app.dornera.ui

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The drug selection list's load (SelectTreatmentScreen, route TreatmentSelection/{TITLE}): the drugs
 * of the animal's recent treatments (selectedDose, as LoadRecentTreatmentDrugs loads them) become the
 * recently used names, and the drug pick list by category (doseMap, as PickListNestedLoader loads it)
 * the available drugs and their categories. isDrugListLoading is true while it runs.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun DorneRaViewModel.loadTreatmentDrugList() {
    isDrugListLoading.value = true
    try {
        loadRecentTreatmentDrugs()
        GetDataFromLocalDB(userAccountRepo).fetchNestedPickListValues(Dispatchers.IO, doseMap,
                "Drug_Category__c", "Drug_Name_DD_App__c")
        recentlyUsed.value = selectedDose.value.map { it.first }.filter { it.isNotEmpty() }.distinct()
        val byCategory = (doseMap.value as Map<String, List<Any?>>).mapValues { entry ->
            entry.value.map { it.toString() }
        }
        availableDrugs.value = byCategory
        drugCategories.value = byCategory.keys.toList()
    } finally {
        isDrugListLoading.value = false
    }
}

/** The load in class form, as DorneRaViewModel.loadTreatmentDrugs launches it. */
class LoadTreatmentDrugs(
    private val viewModel: DorneRaViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadTreatmentDrugList()
}
