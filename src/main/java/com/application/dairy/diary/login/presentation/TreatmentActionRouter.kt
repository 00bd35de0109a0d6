/*
 * Click handler that routes from a treatment action item to a report or farm screen, with mode
 * choosing the path. Mode 0 reads the item's dorneRa record, builds a query string from its parent
 * and animal ids, clears the view model's status and report list, and then picks one of four
 * report routes from the record's state. Any other mode stores the item's tab index and selected
 * tab in selectedIndex and actionMap. It then opens MyFarmTab for FEP_ACTION and ReportsTab for
 * every other tab value.
 */
package com.application.dairy.diary.login.presentation

import androidx.navigation.NavController
import app.counter.saveStepCounter
import app.result.logStep
import app.sync4.DiaryViewModel
import com.application.dairy.diary.MyFarmTab
import com.application.dairy.diary.ReportsTab

class TreatmentActionRouter(
    private val treatmentActionState: TodoListItem,
    private val viewModel: DiaryViewModel,
    private val navController: NavController,
    private val mode: Int,
) : Function0<Unit> {
    override fun invoke() {
        val mode = this.mode
        val treatmentActionState = this.treatmentActionState
        val diaryViewModel = viewModel
        val navController = this.navController
        when (mode) {
            0 -> {
                val uiState = treatmentActionState.dorneRa
                // Empty ids count as missing, so an empty parentGuid adds no diagnosticsid
                // parameter.
                val diagnosticsId = uiState?.parentGuid?.takeIf {
                    it.isNotEmpty()
                }

                // animalId wins, and birthId is used only when animalId is null or empty.
                val startingAnimalId = uiState?.animalId?.takeIf {
                    it.isNotEmpty()
                } ?: uiState?.birthId?.takeIf {
                    it.isNotEmpty()
                }
                // With both ids the query becomes ?diagnosticsid=D&animalid=A, with only an animal
                // id it is ?animalid=A, and with neither id it stays a bare ?.
                var queryParams = "?"
                if (diagnosticsId != null) {
                    queryParams = "?diagnosticsid=" + diagnosticsId + "&"
                }
                if (startingAnimalId != null) {
                    queryParams = queryParams + "animalid=" + startingAnimalId
                }
                // A missing record sets the status to empty text.
                diaryViewModel
                    .statusText
                    .value = uiState?.status ?: ""
                diaryViewModel.reportItems.value = emptyList()
                // A record with a sick observation date but no treatment start opens the osam
                // treatment report. If a start date is present, the record falls through to the
                // checks below.
                val isAnimalStatusValid = uiState?.sickObservedDate?.isNotEmpty() == true
                if (isAnimalStatusValid) {
                    if (uiState?.treatmentStart.isNullOrEmpty()) {
                        navController.navigate(
                            "reports_osam_animal_treatment" + queryParams,
                            RestoreStateNavigation
                        )
                        return
                    }
                }
                // Non-RVM and Teat Spray record types open the non-RVM report. This check runs
                // before the id test, so these records take this route even when they carry animal
                // ids.
                val isNonRvmRecord =
                    uiState?.recordTypeName == "Non-RVM" || uiState?.recordTypeName == "Teat Spray"
                if (isNonRvmRecord) {
                    navController.navigate(
                        "reports_nonrvm" + queryParams,
                        SingleTopNavigation
                    )
                    return
                }

                // With neither an animal id nor a birth id, the wht report opens. isNullOrEmpty is
                // true on null, so a null dorneRa also lands here, with a bare ? query.
                val isAnimalList = uiState?.animalId.isNullOrEmpty() && uiState?.birthId.isNullOrEmpty()
                if (isAnimalList) {
                    navController.navigate(
                        "reports_wht" + queryParams,
                        NavigateTreatmentFlagSetter
                    )
                    return
                }

                // Records that carry an animal or birth id and match none of the cases above open
                // the per-animal treatment report.
                navController.navigate(
                    "reports_animal_treatment" + queryParams,
                    NavigateReportFlagSetter
                )
                return
            }
            else -> {
                val activeTab: Int = treatmentActionState.index
                val status: String = treatmentActionState.selectedTab
                // Indexes outside 0 to 3 skip the tab bookkeeping but still reach the navigation
                // below.
                if (activeTab in 0..3) {
                    diaryViewModel.selectedIndex.value = activeTab
                    logStep(diaryViewModel.selectedIndex.value.toInt())
                    // The tab index maps to its actionMap key: 0 is at, 1 is osam, 2 is wht and 3
                    // is nrvm.
                    val tabKey =
                        if (activeTab == 0) {
                            "at"
                        } else if (activeTab == 1) {
                            "osam"
                        } else if (activeTab == 2) {
                            "wht"
                        } else {
                            "nrvm"
                        }
                    val actionMapState = diaryViewModel.actionMap
                    // The stored map is cast to MutableMap and changed in place, so an existing
                    // entry for tabKey is overwritten with the new status. The same map is then
                    // written back to the state.
                    val currentMap = actionMapState.value as MutableMap<String, String>
                    currentMap.put(tabKey, status)
                    actionMapState.value = currentMap
                }
                // FEP_ACTION zeroes stepCounter and resetFlag and saves the counter through
                // saveStepCounter before opening MyFarmTab.
                if (status == "FEP_ACTION") {
                    diaryViewModel.stepCounter.value = 0
                    diaryViewModel.resetFlag.value = 0
                    saveStepCounter(diaryViewModel.stepCounter.value.toInt())
                    navController.navigate(
                        MyFarmTab.route,
                        SetNavigateSingleTop
                    )
                } else {
                    navController.navigate(
                        ReportsTab.route,
                        SetNavigateSingleTopAlt
                    )
                }
                return
            }
        }
    }
}
