@file:JvmName("WhtScreens")

package com.application.dairy.diary.wholeherdtreatment.presentation

import com.application.dairy.diary.wholeherdtreatment.presentation.treatment.DrugScreenLifecycleEffect
import com.application.dairy.diary.wholeherdtreatment.presentation.treatment.TreatmentFormCallback
import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.dairy.support2.WholeHerdTreatmentScreen
import app.dairy.support2.addDrugDetailRoute
import app.dairy.support2.doseSelectionRoute
import app.dairy.support2.methodSelectionRoute
import app.dairy.support2.milkWithHoldingSelectionRoute
import app.dairy.support2.productSelectionRoute
import app.dairy.support2.stepReasonKey
import app.model2.MediaItem
import app.syvano.DiagnosisRecord
import app.syvano.DorneRa
import app.syvano.TreatmentDrugDose
import app.syvano.TreatmentDrugSelectionModel
import app.syvano.TreatmentWithHolding
import app.treatment.sync.TreatmentPlanViewModel
import app.treatment.sync.syncTreatment
import app.util2.TreatmentFormatter
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Calendar
import java.util.UUID
import kotlin.jvm.internal.Ref

// The whole-herd treatment (WHT) screens of WholeHerdTreatmentActivity, in their plainest working
// form: step one (StepReason: the date, the reason, whom it was given to: the whole herd or a mob and
// its animals), the record (WHT, WHTComposible: its drugs, Save) and the pick screens of the first
// commit's drug detail (nav_add_drug_detail: app.dairy.support2.WholeHerdTreatmentScreen; its product,
// dose, method and milk withholding are picked on the open drug, the plan's loader). The record is the view model's treatmentPlan: the date
// (width/height/depth: year, month 0-11, day), the reason (kind, title), the mob (subtitle), the animals
// (history) and the drugs (items, TreatmentDrugSelectionModel).

/** The record's route (its drugs and Save). */
const val WHT_ROUTE = "WHT"

private val doseUnits = listOf("ml", "g", "tube", "dose")

/** The whole-herd routes, from [stepReasonKey]; the activity adds its FinishActivity and SaveActivity. */
fun NavGraphBuilder.wholeHerdRoutes(navController: NavHostController, viewModel: TreatmentPlanViewModel) {
    composable(stepReasonKey, content = { _: i4.k_2, _: Any?, _: Int -> StepReason(navController, viewModel) })
    composable(WHT_ROUTE, content = { _: i4.k_2, _: Any?, _: Int -> WHTComposible(navController, viewModel) })
    composable(addDrugDetailRoute, content = { entry: i4.k_2, _: Any?, _: Int ->
        val index = entry.arguments?.getString("nav_arg_index")?.toIntOrNull() ?: -1
        // the drug step's screen view: an opened drug's (kind 0, EditAddWHTStep2) or a new one's
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner, DrugScreenLifecycleEffect(if (index >= 0) 0 else 1, lifecycleOwner))
        WholeHerdTreatmentScreen(navController, viewModel, index)
    })
    composable(productSelectionRoute, content = { _: i4.k_2, _: Any?, _: Int -> WhtProductSelection(navController, viewModel) })
    composable(doseSelectionRoute, content = { _: i4.k_2, _: Any?, _: Int -> WhtDoseSelection(navController, viewModel) })
    composable(methodSelectionRoute, content = { _: i4.k_2, _: Any?, _: Int -> WhtMethodSelection(navController, viewModel) })
    composable(milkWithHoldingSelectionRoute, content = { _: i4.k_2, _: Any?, _: Int -> WhtMilkWithholdingSelection(navController, viewModel) })
}

/** The plan's date as the form shows it ("DD/MM/YYYY"), "" while none is picked. */
private fun dateLabel(plan: MediaItem): String = plan.date

/**
 * Step one: the date of the treatment (a date picker), its reason, the mob it was given to (the whole
 * herd when none) and, for a mob, the animals treated (typed, one at a time). Cancel leaves the
 * activity; Next goes to the record once a date and a reason are given.
 */
@Composable
fun StepReason(navController: NavHostController, viewModel: TreatmentPlanViewModel) {
    val plan = viewModel.treatmentPlan
    val lifecycleOwner = LocalLifecycleOwner.current
    // the step's screen view: an opened record's (its treatments are on the plan) or a new one's
    DisposableEffect(lifecycleOwner, LifecycleObserverEffect2(lifecycleOwner, if (plan.entries.isNullOrEmpty()) 3 else 2))
    // an opened record's values fill the step once its load has put them on the plan (the load ends
    // by raising loadingFlow)
    val loaded = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(viewModel) { viewModel.loadingFlow.collect { loaded.value = it } }
    val date = remember(dateLabel(plan), loaded.value) { mutableStateOf(dateLabel(plan)) }
    val reason = remember(plan.kind, loaded.value) { mutableStateOf<Any?>(TextFieldValue(plan.kind)) }
    val mob = remember(plan.subtitle, loaded.value) { mutableStateOf<Any?>(TextFieldValue(plan.subtitle)) }
    val animal = remember { mutableStateOf<Any?>(TextFieldValue("")) }
    val animals = remember(plan.history, loaded.value) { mutableStateOf(plan.history?.map { it.toString() } ?: emptyList()) }
    val calendar = Calendar.getInstance()
    val datePicker = DatePickerDialog(LocalContext.current, { _, year, month, day ->
        plan.width = year; plan.height = month; plan.depth = day
        date.value = dateLabel(plan)
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    fun text(state: Any?) = (state as TextFieldValue).text
    Column(Modifier.padding(12.dp)) {
        Text("Cancel", Modifier.clickable { navController.navigate("FinishActivity") })
        Text("Whole Herd / Mob Treatment")
        kotlin.jvm.internal.k_2.f(Modifier, "TREATMENT DATE", date.value, "DD/MM/YYYY") { datePicker.show() }
        kotlin.jvm.internal.k_2.e(Modifier, "REASON", null, 255, false, true, reason, null, 0, false, null, null, 0, 0, 0)
        kotlin.jvm.internal.k_2.e(Modifier, "MOB (BLANK: WHOLE HERD)", null, 80, false, true, mob, null, 0, false, null, null, 0, 0, 0)
        kotlin.jvm.internal.k_2.e(Modifier, "ANIMAL ID", null, 20, false, true, animal, null, 0, false, null, null, 0, 0, 0)
        Button(onClick = {
            animals.value = animals.value + text(animal.value).trim()
            animal.value = TextFieldValue("")
        }, enabled = text(animal.value).isNotBlank()) { Text("Add cow") }
        for (id in animals.value) Text("COW: $id")
        Button(onClick = {
            // the reason: the diagnosis's notes (kind) and the treatments' reason for use (title)
            plan.kind = text(reason.value).trim()
            plan.title = plan.kind
            plan.subtitle = text(mob.value).trim()
            plan.history = ArrayList(animals.value)
            navController.navigate(WHT_ROUTE)
        }, enabled = date.value.isNotEmpty() && text(reason.value).isNotBlank()) { Text("Next") }
    }
}

/**
 * The record: its drugs, each opening its detail; "Add drug" adds one; Save stores the record
 * ([saveWholeHerdRecord]); an opened record can be removed (after its dialog: RemoveTreatmentAction 2).
 */
@Composable
fun WHTComposible(navController: NavHostController, viewModel: TreatmentPlanViewModel) {
    val plan = viewModel.treatmentPlan
    // the record's screen view (TreatmentDetail)
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, LifecycleObserverEffect2(lifecycleOwner, 4))
    val showRemoveDialog = remember { mutableStateOf(false) }
    if (showRemoveDialog.value) {
        AlertDialog(
            onDismissRequest = WhtRemoveDialogAction(2, showRemoveDialog),
            confirmButton = { Button(onClick = RemoveTreatmentAction(viewModel, navController, 2)) { Text("Remove") } },
            dismissButton = { Button(onClick = WhtRemoveDialogAction(1, showRemoveDialog)) { Text("Cancel") } },
            title = { Text("Remove Treatment") },
            text = { Text("This will permanently remove this treatment. Do you wish to continue?") },
        )
    }
    Column(Modifier.padding(12.dp)) {
        Text("Back", Modifier.clickable { navController.popBackStack() })
        Text(dateLabel(plan) + " " + plan.kind + " " + plan.subtitle.ifEmpty { "Whole herd" })
        plan.items.forEachIndexed { index, item ->
            val drug = item as TreatmentDrugSelectionModel
            Text(drug.treatmentName + " " + drug.treatmentDrugDose.doseAmount + " " + drug.treatmentDrugDose.doseUnit,
                Modifier.clickable { plan.loader = null; navController.navigate("nav_add_drug_detail?nav_arg_index=$index") })
        }
        Button(onClick = { plan.loader = null; navController.navigate("nav_add_drug_detail?nav_arg_index=-1") }) { Text("Add drug") }
        Button(onClick = {
            // saved, the diagnosis goes on the entry and the save route opens (TreatmentFormCallback 0)
            viewModel.viewModelScope.launch { saveWholeHerdRecord(viewModel, TreatmentFormCallback(0, navController)) }
        }, enabled = plan.items.isNotEmpty()) { Text("Save") }
        if (!plan.entries.isNullOrEmpty()) {
            Button(onClick = WhtRemoveDialogAction(0, showRemoveDialog)) { Text("Remove Treatment") }
        }
    }
}

/** The product of the open drug (the plan's loader): one of the farm's recently used whole-herd drugs, or a name typed. */
@Composable
fun WhtProductSelection(navController: NavHostController, viewModel: TreatmentPlanViewModel) {
    val typed = remember { mutableStateOf<Any?>(TextFieldValue("")) }
    val pick = { name: String -> pickOnDrug(navController, viewModel) { it.treatmentName = name } }
    Column(Modifier.padding(12.dp)) {
        Text("Select product")
        for (name in viewModel.recentlyUsed.map { it.toString() }.filter { it.isNotBlank() }.distinct()) {
            Button(onClick = { pick(name) }) { Text(name) }
        }
        kotlin.jvm.internal.k_2.e(Modifier, "PRODUCT NAME", null, 80, false, true, typed, null, 0, false, null, null, 0, 0, 0)
        val name = (typed.value as TextFieldValue).text.trim()
        Button(onClick = { pick(name) }, enabled = name.isNotEmpty()) { Text("Use product") }
    }
}

/** The dose of the open drug: the amount per dose and its unit. */
@Composable
fun WhtDoseSelection(navController: NavHostController, viewModel: TreatmentPlanViewModel) {
    val dose = viewModel.treatmentPlan.loader?.treatmentDrugDose
    val amount = remember { mutableStateOf<Any?>(TextFieldValue(dose?.doseAmount.orEmpty())) }
    val unit = remember { mutableStateOf(dose?.doseUnit?.ifEmpty { null } ?: doseUnits.first()) }
    Column(Modifier.padding(12.dp)) {
        Text("Dose")
        kotlin.jvm.internal.k_2.e(Modifier, "AMOUNT PER DOSE", null, 10, false, true, amount, null, 0, false, null, null, 0, 0, 0)
        i1.c_2.e(Modifier, "UNIT", doseUnits, doseUnits.indexOf(unit.value), 36) { unit.value = doseUnits[it] }
        val text = (amount.value as TextFieldValue).text.trim()
        Button(onClick = {
            pickOnDrug(navController, viewModel) { it.treatmentDrugDose.doseAmount = text; it.treatmentDrugDose.doseUnit = unit.value }
        }, enabled = text.isNotEmpty()) { Text("Done") }
    }
}

/** The method of the open drug (how it is given), typed. */
@Composable
fun WhtMethodSelection(navController: NavHostController, viewModel: TreatmentPlanViewModel) {
    val method = remember { mutableStateOf<Any?>(TextFieldValue(viewModel.treatmentPlan.loader?.treatmentMethod.orEmpty())) }
    Column(Modifier.padding(12.dp)) {
        Text("Method")
        kotlin.jvm.internal.k_2.e(Modifier, "METHOD", null, 40, false, true, method, null, 0, false, null, null, 0, 0, 0)
        val text = (method.value as TextFieldValue).text.trim()
        Button(onClick = { pickOnDrug(navController, viewModel) { it.treatmentMethod = text } }, enabled = text.isNotEmpty()) { Text("Done") }
    }
}

/** The milk withholding of the open drug: the number of milkings. */
@Composable
fun WhtMilkWithholdingSelection(navController: NavHostController, viewModel: TreatmentPlanViewModel) {
    val milkings = remember { mutableStateOf<Any?>(TextFieldValue(viewModel.treatmentPlan.loader?.treatmentWithHolding?.holdingPeriod.orEmpty())) }
    Column(Modifier.padding(12.dp)) {
        Text("Milk withholding")
        kotlin.jvm.internal.k_2.e(Modifier, "MILKINGS", null, 3, false, true, milkings, null, 0, false, null, null, 0, 0, 0)
        val text = (milkings.value as TextFieldValue).text.trim()
        Button(onClick = {
            pickOnDrug(navController, viewModel) { it.treatmentWithHolding.holdingPeriod = text; it.treatmentWithHolding.holdingUnits = "Milkings" }
        }, enabled = text.isNotEmpty()) { Text("Done") }
    }
}

/** Changes the open drug as a pick screen picked, tells the drug detail (drugSelection) and goes back to it. */
private fun pickOnDrug(navController: NavHostController, viewModel: TreatmentPlanViewModel, change: (TreatmentDrugSelectionModel) -> Unit) {
    viewModel.treatmentPlan.loader?.let(change)
    @Suppress("UNCHECKED_CAST")
    val picks = viewModel.drugSelection as androidx.compose.runtime.MutableState<Any?>
    picks.value = (picks.value as Int) + 1
    navController.popBackStack()
}

/**
 * Stores the whole-herd record on the device through the app's own save
 * (app.treatment.sync.syncTreatment): the diagnosis built here (record type DWHT: the date, the
 * reason as notes, the mob) and, per drug, an Animal_Treatment__c (its record type by the drug's
 * category, the animals treated as the mob's animal ids). An opened record keeps its diagnosis and
 * GUID and its treatments are updated in place. onSaved gets the diagnosis's GUID; the sync takes
 * them to the org.
 */
suspend fun saveWholeHerdRecord(viewModel: TreatmentPlanViewModel, onSaved: (List<String>) -> Unit) {
    val plan = viewModel.treatmentPlan
    val aspireId = viewModel.searchText.value?.toString().orEmpty()
    val farm = JSONObject().put("Aspire_ID__c", aspireId)
    val start = TreatmentFormatter.millisToIsoDateTime(TreatmentFormatter.parseIsoDateTimeMillis(plan.startDate))
    val stored = plan.entries.orEmpty().filterIsInstance<DorneRa>()
    val guid = stored.firstNotNullOfOrNull { it.parentGuid?.ifEmpty { null } } ?: UUID.randomUUID().toString()
    val diagnosisId = viewModel.lastQuery?.ifEmpty { null }.takeIf { stored.isNotEmpty() }
    val diagnosis = Ref.ObjectRef<DiagnosisRecord>()
    diagnosis.element = DiagnosisRecord(
        diagnosisId, null, null, null, null, null, null, null, null, null, null, null, aspireId, null, null, plan.kind, "Treating", start,
        guid, null, aspireId, null, null, plan.subtitle.ifEmpty { null }, null, null, "DWHT", "true", farm, JSONObject().put("Name", "DWHT"),
    )
    // the time of day of the treatment date: the plan's morning/afternoon choice
    val timeOfDay = Ref.ObjectRef<String?>()
    timeOfDay.element = if (plan.index == 1) "PM" else "AM"
    syncTreatment(diagnosis, viewModel, onSaved, timeOfDay, "", farm)
}
