/*
 * Saves the monthly hygiene assessment for the farm at selectedIndex and the selected year and
 * month. It reloads that farm's stored records and page entries from the local store, then builds
 * a submitted RecordingPage whose mpcId joins the farm's aspire id and the month key. Questions
 * from monthConfig are split by group title into section, milk cooling and, in calving months,
 * extras entries. How they are saved depends on whether records exist and whether one matches this
 * month's mpcId.
 */
package app.sync4

import app.syvano.RecordingPage
import app.platform.SystemServices
import app.util2.TreatmentFormatter
import androidx.compose.runtime.MutableState
import app.parsing.RecordPair
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers
import com.application.dairy.diary.monthlyhyginecheck.model.Questions

suspend fun submitHygieneAssessment(
    viewModel: DiaryViewModel,
    questions: Questions,
    isCalvingMonth: Boolean,
    monthFull: String
) {
    // A negative index means no farm is selected; every later lookup in individualRecords indexes
    // with selectedIndex, so nothing runs without a selection.
    if (viewModel.selectedIndex.value <= -1) return

    // Both refreshes write into view-model state, recordsState and pageEntries, which the branch
    // below reads to choose between creating and updating a record.
    val repo = GetDataFromLocalDB(viewModel.userAccountRepo)
    repo.refreshRecordsListFromSmartStore(
        scope = Dispatchers.IO,
        records = viewModel.recordsState,
        farmId = viewModel.individualRecords.value[viewModel.selectedIndex.value].farmId ?: "",
        beanNumber = viewModel.individualRecords.value[viewModel.selectedIndex.value].farmAspireId
    )
    repo.refreshRecordPageEntryListFromSmartStore(
        scope = Dispatchers.IO,
        recordList = viewModel.pageEntries as MutableState<List<RecordPair?>?>,
        farmId = viewModel.individualRecords.value[viewModel.selectedIndex.value].farmAspireId,
        fdrId = viewModel.filterText.value
    )

    // Three forms of the selected month: the slashed one goes in the page name, the compact one in
    // relatedMonth and submittedBy, the key in mpcId.
    val assessmentMonthLabel = TreatmentFormatter.formatMonthSlash(viewModel.selectedYear, viewModel.selectedMonth)
    val monthLabelWithoutSlash = TreatmentFormatter.formatMonthCompact(viewModel.selectedYear, viewModel.selectedMonth)
    val monthPeriodId = TreatmentFormatter.formatMonthKey(viewModel.selectedYear, viewModel.selectedMonth)
    val selectedFarmAspireId = if (viewModel.selectedIndex.value >= 0) {
        viewModel.individualRecords.value[viewModel.selectedIndex.value].farmAspireId
    } else {
        ""
    }
    // For aspire id A1 and month key K this gives A1_K; stored records are matched against the
    // same form below.
    val submissionRecordId = if (viewModel.selectedIndex.value >= 0) {
        "${viewModel.individualRecords.value[viewModel.selectedIndex.value].farmAspireId}_$monthPeriodId"
    } else {
        ""
    }
    val effectiveDateIso = TreatmentFormatter.monthStartIsoDate(viewModel.selectedYear, viewModel.selectedMonth)
    val submittedAtIso = TreatmentFormatter.currentIsoTimestamp2()
    // Built up front but stored only when no matching record exists; replace strips any dollar
    // sign from the page name.
    val mainRecordingPage = RecordingPage(
        pageName = "Monthly Hygiene Assessment - $assessmentMonthLabel".replace("$", ""),
        dataSourceVersion = viewModel.sourceVersion,
        submittedDate = submittedAtIso,
        relatedMonth = SystemServices.join(selectedFarmAspireId, "-", monthLabelWithoutSlash),
        aspireId = selectedFarmAspireId,
        farm = if (viewModel.selectedIndex.value >= 0) viewModel.individualRecords.value[viewModel.selectedIndex.value].farmId else "",
        mpcId = submissionRecordId,
        date = effectiveDateIso,
        lastUpdated = TreatmentFormatter.currentIsoTimestamp2(),
        monthlyStatus = "SUBMITTED_VIA_APP",
        recordTypeDeveloperName = "Monthly Hygiene Assessment",
        submittedBy = viewModel.individualRecords.value[viewModel.selectedIndex.value].farmAspireId+"-"+monthLabelWithoutSlash
    )

    // Main and secondary group questions form the section entries passed to every saveAssessment
    // call.
    val sectionEntries = questions.monthConfig?.filter { entry ->
        entry?.groupTitle == viewModel.mainGroupTitle || entry?.groupTitle == viewModel.secondaryGroupTitle
    }
    // Extras group questions count only in calving months; otherwise an empty list is passed.
    val monthlyExtrasEntries = if (isCalvingMonth) {
        questions.monthConfig?.filter { it?.groupTitle == viewModel.extrasGroupTitle }
    } else {
        emptyList()
    }

    // With no stored records, the new page is queued, and the assessment is saved against
    // monthLabel only if no page entries were loaded either.
    if (viewModel.recordsState.value.isEmpty()) {
        viewModel.enqueueRecord(mainRecordingPage, null)
        if (viewModel.pageEntries.value.isEmpty()) {
            // February and October drop the plain milk cooling questions, other months the extended ones
            val milkCoolingEntries = questions.monthConfig
                ?.filter { it?.groupTitle == viewModel.milkGroupTitle }
                ?.filter {
                    if (monthFull == "February" || monthFull == "October") {
                        it?.type != "MILK_COOLING"
                    } else {
                        it?.type != "EXTENDED_MILK_COOLING"
                    }
                }
            viewModel.saveAssessment(
                sectionEntries,
                milkCoolingEntries,
                monthlyExtrasEntries,
                viewModel.monthLabel.value,
                viewModel.pageEntries.value
            )
        }
    } else {
        // Matches by mpcId; each record is cast to RecordingPage, so any other type throws
        // ClassCastException.
        val matchingRecord = viewModel.recordsState.value.filter {
            val recordingPage = it.record as RecordingPage
            recordingPage.mpcId == "${viewModel.individualRecords.value[viewModel.selectedIndex.value].farmAspireId}_$monthPeriodId"
        }

        if (matchingRecord.isNotEmpty()) {
            val firstRecord = matchingRecord.first()
            val recordingPage = firstRecord.record as RecordingPage
            // A record counts as coming from a mobile app when its dataSourceVersion mentions
            // Android or iOS.
            val isLegacyRecord = recordingPage.dataSourceVersion?.contains("Android") == true ||
                recordingPage.dataSourceVersion?.contains("iOS") == true

            // Records from the mobile apps that have no status yet are saved again as submitted
            if (isLegacyRecord && recordingPage.monthlyStatus.isNullOrEmpty()) {
                viewModel.recordingRepo.saveRecordFor(
                    matchingRecord.first().id,
                    recordingPage.also { it.monthlyStatus = "SUBMITTED_VIA_APP" }
                )
            }
            val milkCoolingEntries = questions.monthConfig
                ?.filter { it?.groupTitle == viewModel.milkGroupTitle }
                ?.filter {
                    // Quote characters are stripped before comparing, so a quoted MILK_COOLING
                    // value is still dropped in February and October.
                    val type = it?.type?.replace("\"", "")
                    if (monthFull == "February" || monthFull == "October") {
                        type != "MILK_COOLING"
                    } else {
                        type != "EXTENDED_MILK_COOLING"
                    }
                }
            // Here answers are saved against the matched record's id instead of monthLabel.
            viewModel.saveAssessment(
                sectionEntries,
                milkCoolingEntries,
                monthlyExtrasEntries,
                firstRecord.id,
                viewModel.pageEntries.value
            )
        } else {
            // Records exist but none for this month, so the new page is saved directly and the
            // assessment follows with monthLabel.
            viewModel.saveRecordPage(mainRecordingPage)
            val milkCoolingEntries = questions.monthConfig
                ?.filter { it?.groupTitle == viewModel.milkGroupTitle }
                ?.filter {
                    if (monthFull == "February" || monthFull == "October") {
                        it?.type != "MILK_COOLING"
                    } else {
                        it?.type != "EXTENDED_MILK_COOLING"
                    }
                }
            viewModel.saveAssessment(
                sectionEntries,
                milkCoolingEntries,
                monthlyExtrasEntries,
                viewModel.monthLabel.value,
                viewModel.pageEntries.value
            )
        }
    }
}
