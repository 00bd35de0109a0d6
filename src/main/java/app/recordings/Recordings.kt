package app.recordings

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import app.sync3.AllTreatmentModel
import app.sync3.DorneRaListLoader
import app.sync3.DorneRaQueryRunner2
import com.application.dairy.diary.login.presentation.TreatmentPagerContent
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.invoice.InvoiceRecord
import app.elrinex.ui.DiaryUiUtils
import app.melvomex.LandApplication
import app.parsing.RecordPair
import app.storage.saveTreatmentType
import app.sync4.MainViewModel
import app.syvano.DiagnosisRecord
import app.syvano.DorneRa
import app.util2.TreatmentFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The kinds of records the Recordings tab lists, by the number MainViewModel.treatmentType holds
 * for each (a saved record's screen hands back the kind, and the tab opens at it).
 */
private val SECTIONS = linkedMapOf(
    0 to "Animal treatments",
    1 to "Sick and diseased",
    2 to "Whole herd",
    3 to "Non-RVM",
    4 to "Effluent",
    5 to "Fertiliser",
    6 to "Feed",
    7 to "Agrichemical",
    10 to "Photo evidence",
)

/** The land application section names, and the application type the land list query takes for each (LandApplicationsQuery). */
private val LAND_TYPES = mapOf(4 to "Effluent", 5 to "Fertiliser", 6 to "Feed", 7 to "Agrichemical")
private val LAND_QUERY_TYPES = mapOf(4 to 0, 5 to 3, 6 to 2, 7 to 1)

/** The farm's land applications of a section, newest first, as the app's land list loads them (getLaListOG). */
private suspend fun landApplications(viewModel: MainViewModel, section: Int, aspireId: String): List<Any?> {
    val list = mutableStateOf<List<Any?>>(emptyList())
    @Suppress("UNCHECKED_CAST")
    viewModel.getDataFromLocalDB.getLaListOG(Dispatchers.IO, list as k0.a1_2<Any?>, aspireId, LAND_QUERY_TYPES.getValue(section),
        viewModel.userAccessStartDates.value[aspireId] ?: emptyList())
    return list.value
}

/** One row of the Recordings tab: its text and the route of its record. */
private class RecordingRow(val title: String, val date: String, val route: String)

/**
 * The Recordings tab: the kinds of records (the one treatmentType names first shown), the selected
 * farm's records of that kind, newest first, each opening its record, and the monthly hygiene
 * check and monthly numbers summaries. The composer and change flags the tab passes are not needed.
 */
@Composable
fun showNonRvmNavigation(navController: i4.z_2, viewModel: MainViewModel, composer: Composer?, changed: Int) {
    val context = LocalContext.current
    val section = viewModel.treatmentType.value.takeIf { it in SECTIONS } ?: 0
    val farm = viewModel.farmAccounts.value.getOrNull(viewModel.selectedFarmIndex.value)
    val rows = remember { mutableStateOf<List<RecordingRow>>(emptyList()) }
    LaunchedEffect(section, farm, viewModel.syncTrigger.value, viewModel.refreshTrigger.value) {
        rows.value = if (farm == null || !viewModel.hasRepositories || section == 0) emptyList() else loadRows(viewModel, section, farm.farmAspireId ?: "", farm.farmId ?: "")
    }
    Column {
        Row {
            for ((kind, title) in SECTIONS) {
                OutlinedButton(onClick = {
                    viewModel.treatmentType.value = kind
                    saveTreatmentType(kind)
                }) { Text(if (kind == section) "$title (shown)" else title) }
            }
        }
        Row {
            OutlinedButton(onClick = { navController.navigate("reports_diary_mhc_overview") }) { Text("Monthly Hygiene Check") }
            OutlinedButton(onClick = {
                // MNActivity by its manifest name (its content waits for the app's content hub, MultiLambda)
                context.startActivity(Intent().setClassName(context, "com.application.dairy.diary.montlynumber.MNActivity").apply {
                    putExtra("NAV_MONTHLY_FDR", "mn_summary")
                    putExtra("Aspire_Id", farm?.farmAspireId ?: "")
                })
            }) { Text("Monthly Numbers") }
        }
        Text(SECTIONS[section] ?: "")
        if (farm == null) {
            Text("Choose a farm to see its recordings.")
        } else if (section == 0) {
            AnimalTreatmentPages(navController, viewModel, farm.farmAspireId ?: "")
        } else if (rows.value.isEmpty()) {
            Text("No recordings yet.")
        }
        for (row in rows.value) {
            Row(modifier = Modifier.clickable { navController.navigate(row.route) }) {
                Text(row.title)
                Text(row.date)
            }
        }
    }
}

/**
 * The animal treatments: the farm's Treating, Withhold and Completed lists (the first commit's loaders
 * DorneRaQueryRunner2 and DorneRaListLoader, and the withholding query), one tab and pager page each,
 * a page shown through the first commit's TreatmentPagerContent (its cards and their actions).
 */
@Composable
private fun AnimalTreatmentPages(navController: i4.z_2, viewModel: MainViewModel, aspireId: String) {
    val scope = rememberCoroutineScope()
    val pagerState = rememberPagerState(
        when (viewModel.selectedTabs.value["at"]) {
            "atWithhold" -> 1
            "atCompleted" -> 2
            else -> 0
        }
    )
    val entries = remember { mutableStateOf<List<Map<String, List<AllTreatmentModel>>>>(emptyList()) }
    LaunchedEffect(aspireId, viewModel.syncTrigger.value, viewModel.refreshTrigger.value) {
        if (viewModel.hasRepositories) {
            val db = viewModel.getDataFromLocalDB
            val dates = viewModel.accessStartDates.value[aspireId].orEmpty()
            entries.value = withContext(Dispatchers.IO) {
                listOf(
                    DorneRaQueryRunner2(db, aspireId, "General", "", dates, false).run(),
                    db.runDorneRaListQuery(aspireId, "General", "Withholding", false, "", dates),
                    DorneRaListLoader(db, aspireId, "General", "", dates, false)(),
                )
            }
        }
    }
    TabRow(selectedTabIndex = pagerState.currentPage) {
        listOf("Treating", "Withhold", "Completed").forEachIndexed { page, title ->
            Tab(selected = pagerState.currentPage == page, onClick = { scope.launch { pagerState.animateScrollToPage(page) } }, text = { Text(title) })
        }
    }
    HorizontalPager(count = 3, state = pagerState) { page ->
        TreatmentPagerContent(pagerState, false, viewModel, entries.value, navController, 0).invoke(this, page, currentComposer, 0)
    }
}

/** The rows of a section, from the records kept on the device for the farm. */
private suspend fun loadRows(viewModel: MainViewModel, section: Int, aspireId: String, farmId: String): List<RecordingRow> =
    withContext(Dispatchers.IO) {
        // the GUIDs of the diagnoses that keep a treatment: one whose treatments are all removed leaves the list
        val treated by lazy { viewModel.storedRecordsOf(viewModel.dorneRaRepo).filter(::isActiveTreatment).map { (it.record as DorneRa).parentGuid }.toSet() }
        when (section) {
            1, 2 -> viewModel.storedRecordsOf(viewModel.diagnosticsRepo)
                .filter { diagnosisSection(it.record as DiagnosisRecord) == section && (it.record as DiagnosisRecord).farmAspireId == aspireId }
                .filter { (it.record as DiagnosisRecord).isDeleted != "true" && (it.record as DiagnosisRecord).externalGuid in treated }
                .sortedByDescending { (it.record as DiagnosisRecord).treatmentStartDateTime ?: "" }
                .map { diagnosisRow(it, section) }
            3 -> viewModel.storedRecordsOf(viewModel.dorneRaRepo)
                .filter { (it.record as DorneRa).recordTypeName in NON_RVM_TYPES && (it.record as DorneRa).farmAspireId == aspireId && isActiveTreatment(it) }
                .sortedByDescending { (it.record as DorneRa).treatmentStart ?: "" }
                .map {
                    val treatment = it.record as DorneRa
                    RecordingRow(
                        "${treatment.recordTypeName}: ${treatment.drugNameDdApp?.ifEmpty { null } ?: treatment.drugName ?: ""} ${treatment.mobName ?: treatment.animalId ?: ""}".trim(),
                        TreatmentFormatter.formatIsoDateWithDay(treatment.treatmentStart ?: ""),
                        "reports_nonrvm?diagnosticsid=${treatment.diagnosis ?: ""}&EXTERNAL_GUID__C=${treatment.parentGuid ?: ""}"
                    )
                }
            in 4..7 -> landApplications(viewModel, section, aspireId)
                .map {
                    val application = (it as LandApplication).melvomexApplication
                    RecordingRow(
                        application.Name ?: LAND_TYPES[section] ?: "",
                        TreatmentFormatter.formatIsoDateWithDay(application.Application_Date_Time__c ?: ""),
                        "reports_laagrichemical?LA_EXTERNAL_GUID__C=${application.External_GUID__c ?: ""}"
                    )
                }
            else -> viewModel.storedRecordsOf(viewModel.salesDocumentRepo)
                .filter { (it.record as InvoiceRecord).recordTypeName == "Farmer Feed Docket" && (it.record as InvoiceRecord).farmAspireId == aspireId }
                .filter { (it.record as InvoiceRecord).active != "false" }
                .sortedByDescending { (it.record as InvoiceRecord).invoiceDate ?: "" }
                .map { pair ->
                    val document = pair.record as InvoiceRecord
                    RecordingRow(
                        document.category ?: "Photo evidence",
                        document.invoiceDate ?: "",
                        "dairy_photo_evidence?record_id=${pair.id}?record_category=${document.category ?: ""}?externalid=${document.externalId ?: ""}" +
                            "?sfid=${document.id ?: ""}?paname=${document.paName ?: ""}?invoicedate=${document.invoiceDate ?: ""}"
                    )
                }
        }
    }

/** Whether a stored treatment is one the app's treatment queries take (TreatmentQueryLoader): active, not locally deleted. */
internal fun isActiveTreatment(pair: RecordPair): Boolean =
    (pair.record as DorneRa).active == "true" && !DiaryUiUtils.isLocallyDeleted(pair.syncState)

/** The treatment record types of the non-RVM recordings. */
private val NON_RVM_TYPES = setOf("Non-RVM", "Drench", "Dry Cow Treatment", "Vaccine", "Teat Spray")

/** The section of a diagnosis: 2 a whole herd one, 3 a non-RVM one, 1 a sick and diseased one, else 0. */
private fun diagnosisSection(diagnosis: DiagnosisRecord): Int = when {
    diagnosis.recordTypeName == "DWHT" -> 2
    diagnosis.recordTypeName == "DNon-RVM" -> 3
    !diagnosis.sickAndDiseasedObservedDate.isNullOrEmpty() -> 1
    else -> 0
}

private fun diagnosisRow(pair: RecordPair, section: Int): RecordingRow {
    val diagnosis = pair.record as DiagnosisRecord
    val prefix = when (section) {
        2 -> "reports_wht"
        1 -> "reports_osam_animal_treatment"
        else -> "reports_animal_treatment"
    }
    val who = diagnosis.mobName?.takeIf { it.isNotEmpty() } ?: diagnosis.animalId ?: ""
    return RecordingRow(
        "$who: ${diagnosis.diseaseCondition ?: diagnosis.notes ?: ""}".trim(),
        TreatmentFormatter.formatIsoDateWithDay(diagnosis.treatmentStartDateTime ?: diagnosis.sickAndDiseasedObservedDate ?: ""),
        "$prefix?diagnosticsid=${pair.id}&animalid=${diagnosis.animalId ?: ""}&EXTERNAL_GUID__C=${diagnosis.externalGuid ?: ""}"
    )
}
