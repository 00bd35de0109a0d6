package com.application.dairy.diary.monthlyhyginecheck.presentation

import app.dornera.ui.RecordingPageEntry
import app.sync4.MainViewModel
import app.syvano.RecordingPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the selected farm's monthly pages (Recording_Page__c, MPC id "<Aspire id>_<month key>")
 * into hygieneChecks, and into hygieneCheckCounts, for each page's MPC id, how many of its checks
 * are done: a check whose entries (one, or one a vat) are all COMPLETE or COMPLETE_WITH_ISSUES.
 */
suspend fun loadMonthlyChecks(viewModel: MainViewModel) {
    if (!viewModel.hasRepositories) return
    val farms = viewModel.farmAccounts.value
    val farmIndex = viewModel.selectedFarmIndex.value
    if (farmIndex !in farms.indices) return
    val aspireId = farms[farmIndex].farmAspireId ?: return
    val (pages, entries) = withContext(Dispatchers.IO) {
        viewModel.recordingRepo.storedRecords() to viewModel.recordingEntryRepo.storedRecords()
    }
    val farmPages = pages.filter { (it.record as RecordingPage).mpcId?.startsWith(aspireId + "_") == true }
    val counts = HashMap<String, Int>()
    for (page in farmPages) {
        val key = (page.record as RecordingPage).mpcId ?: continue
        val byCheck = entries.map { it.record as RecordingPageEntry }
            .filter { it.entryId?.startsWith(key + "_") == true }
            .groupBy { it.entryId!!.removePrefix(key + "_").substringBefore("_VAT_") }
        counts[key] = byCheck.values.count { checkEntries ->
            checkEntries.all { it.status == "COMPLETE" || it.status == "COMPLETE_WITH_ISSUES" }
        }
    }
    viewModel.hygieneChecks.value = farmPages
    viewModel.hygieneCheckCounts.value = counts
}
