@file:JvmName("NonRvmScreens")

package com.application.dairy.diary.entry.presentation

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.syvano.DiagnosisRecord
import app.syvano.DorneRa
import app.diary.sync.TreatmentSyncJob
import app.syvano.TreatmentDrugDose
import app.syvano.TreatmentDrugSelectionModel
import app.syvano.TreatmentWithHolding
import app.sync4.DiaryViewModel
import app.util2.TreatmentFormatter
import dialogs.LeaveScreenDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Calendar
import java.util.UUID
import kotlin.jvm.internal.Ref

// The non-RVM screens of NonRvmActivity's graph (lambdas.SwitchLambda kind 26, through
// app.diary.sync.ScreenContentLambda): step one (the treatment date and its reason, for the whole herd
// or a mob), step two (the products given, and the record's Save), and the product entry with its
// product and dose pickers. The record is kept in DiaryViewModel's nonRvmForm (date, reason, mob,
// products) and draftState (the product being entered).

private const val TREATMENT_ENTRY = "nr_nav_treatment_entry?nav_arg_index="

/** The product units the dose step offers. */
private val doseUnits = listOf("ml", "g", "tube", "dose")

/** The screen's analytics observer ([NonRvmDisposableEffectFactory] index), added while the screen shows. */
@Composable
private fun ScreenObserver(index: Int) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, NonRvmDisposableEffectFactory(lifecycleOwner, index))
}

/** A titled text field on a state's TextFieldValue (the app's input field, kotlin.jvm.internal.k_2.e). */
private fun inputField(label: String, state: MutableState<TextFieldValue>) {
    kotlin.jvm.internal.k_2.e(Modifier, label, null, 255, false, true, state, null, 0, false, null, null, 0, 0, 0)
}

/**
 * Step one ("AddNonRvmStep1", or "EditNonRvmStep1" for an opened record): the treatment date, the
 * reason (nr_nav_whole_reason) and whom it was given to (the whole herd, or a mob: nav_select_mob);
 * Next goes to the products. An opened record can be removed (NonRvmSaveAction 1, after its dialog).
 */
@Composable
fun NonRvmStepOneReason(navController: NavHostController, viewModel: DiaryViewModel) {
    val form = viewModel.currentForm()
    // an opened record's values fill the step once its load has put them on the form (the load ends
    // by raising loadingFlow)
    val loaded = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(viewModel) { viewModel.loadingFlow.collect { loaded.value = it } }
    val isEdit = form.treatments.isNotEmpty()
    val date = remember(loaded.value) { mutableStateOf(form.diagnosisDateLabel) }
    val showRemoveDialog = remember { mutableStateOf(false) }
    if (showRemoveDialog.value) {
        LeaveScreenDialog({ showRemoveDialog.value = false }, NonRvmSaveAction(viewModel, navController, 1))
    }
    val calendar = Calendar.getInstance()
    val datePicker = DatePickerDialog(LocalContext.current, { _, year, month, day ->
        form.diagnosisDateLabel = "%02d/%02d/%d".format(day, month + 1, year)
        date.value = form.diagnosisDateLabel
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    Column(Modifier.padding(12.dp)) {
        Text("Cancel", Modifier.clickable(onClick = NonRvmNavigationAction(navController, 5)))
        Text(if (isEdit) "Edit Non-RVM Treatment" else "Add Non-RVM Treatment")
        kotlin.jvm.internal.k_2.f(Modifier, "TREATMENT DATE", date.value, "DD/MM/YYYY") { datePicker.show() }
        Text("REASON: " + viewModel.diagnosticText.value.text, Modifier.clickable(onClick = NonRvmNavigationAction(navController, 3)))
        val mob = form.treatmentType.orEmpty()
        Text("TREATED: " + mob.ifEmpty { "Whole herd" }, Modifier.clickable(onClick = NonRvmNavigationAction(navController, 4)))
        Button(
            onClick = { navController.navigate("nr_nav_add_drug") },
            enabled = date.value.isNotEmpty() && viewModel.diagnosticText.value.text.isNotBlank(),
        ) { Text("Next") }
        if (isEdit) {
            Button(onClick = { showRemoveDialog.value = true }) { Text("Remove Treatment") }
        }
    }
}

/** The reason for the treatment ("NonRvmWholeReason"): typed, then Done goes back to step one. */
@Composable
fun NonRvmWholeReason(navController: NavHostController, viewModel: DiaryViewModel) {
    ScreenObserver(2)
    Column(Modifier.padding(12.dp)) {
        Text("Reason for treatment")
        inputField("REASON", viewModel.diagnosticText)
        Button(onClick = {
            viewModel.currentForm().diagnosisDescription = viewModel.diagnosticText.value.text.trim()
            navController.popBackStack()
        }, enabled = viewModel.diagnosticText.value.text.isNotBlank()) { Text("Done") }
    }
}

/** Whom the treatment was given to: the whole herd, or one of the farm's mobs (the view model's mob list). */
@Composable
fun NonRvmSelectMob(navController: NavHostController, viewModel: DiaryViewModel) {
    Column(Modifier.padding(12.dp)) {
        Text("Select mob")
        for (mob in listOf("Whole herd") + viewModel.mobList.map { it.toString() }) {
            Button(onClick = {
                viewModel.currentForm().treatmentType = if (mob == "Whole herd") null else mob
                navController.popBackStack()
            }) { Text(mob) }
        }
    }
}

/**
 * Step two ("AddNonRVMStep2"): the products of the record, each opening its entry; "Add product"
 * opens a new entry; Save stores the record (see [saveNonRvmRecord]) and goes to the save route.
 */
@Composable
fun NonRvmAddDrugScreen(navController: NavHostController, viewModel: DiaryViewModel) {
    ScreenObserver(if (viewModel.currentForm().treatments.isNotEmpty()) 0 else 1)
    val treatments = viewModel.currentForm().items
    Column(Modifier.padding(12.dp)) {
        Text("Back", Modifier.clickable { navController.popBackStack() })
        Text("Products")
        // an opened record's stored products
        for (stored in viewModel.currentForm().treatments) {
            (stored as? DorneRa)?.let { Text(it.drugName.orEmpty() + " " + it.amountPerDose.orEmpty() + " " + it.amountType.orEmpty()) }
        }
        treatments.forEachIndexed { index, treatment ->
            val dose = treatment.treatmentDrugDose
            Text(treatment.treatmentName + " " + dose.doseAmount + " " + dose.doseUnit,
                Modifier.clickable { navController.navigate(TREATMENT_ENTRY + index) })
        }
        Button(onClick = { navController.navigate(TREATMENT_ENTRY + "-1") }) { Text("Add product") }
        Button(onClick = {
            viewModel.viewModelScope.launch {
                val diagnosis = saveNonRvmRecord(viewModel)
                navController.currentBackStackEntry?.arguments?.putStringArrayList("DIAGNOSTICS", arrayListOf(diagnosis))
                navController.navigate("SaveActivity", NonRvmSingleTopNavigation)
            }
        }, enabled = treatments.isNotEmpty() || viewModel.currentForm().treatments.isNotEmpty()) { Text("Save") }
    }
}

/**
 * A product's entry (route nr_nav_treatment_entry, index -1 for a new one): its product
 * (nr_nav_product_selection) and dose (nr_nav_dose_selection); Done puts it on the record.
 */
@Composable
fun NonRvmTreatmentEntry(navController: NavHostController, viewModel: DiaryViewModel, index: Int) {
    val draft = viewModel.draftState
    val items = viewModel.currentForm().items
    // an opened product is edited as a copy (its own dose too): the record's product changes only at Done
    val entry = draft.selectedTreatment ?: (items.getOrNull(index)?.let {
        val dose = it.treatmentDrugDose
        TreatmentDrugSelectionModel.copy(it, TreatmentDrugDose(dose.doseAmount, dose.doseUnit, dose.noOfDoses, dose.doesInterval), null, 0x7f7)
    }
        ?: TreatmentDrugSelectionModel("", "", "", TreatmentDrugDose("", "", "", ""), "",
            TreatmentWithHolding("", "", "", ""), "", "", UUID.randomUUID().toString(), "", "")).also {
        draft.selectedTreatment = it
    }
    Column(Modifier.padding(12.dp)) {
        Text("Back", Modifier.clickable { draft.selectedTreatment = null; navController.popBackStack() })
        Text("PRODUCT: " + entry.treatmentName, Modifier.clickable(onClick = NonRvmNavigationAction(navController, 0)))
        Text("DOSE: " + entry.treatmentDrugDose.doseAmount + " " + entry.treatmentDrugDose.doseUnit,
            Modifier.clickable(onClick = NonRvmNavigationAction(navController, 1)))
        Button(onClick = {
            if (index in items.indices) items[index] = entry else items.add(entry)
            draft.selectedTreatment = null
            navController.popBackStack()
        }, enabled = entry.treatmentName.isNotBlank() && entry.treatmentDrugDose.doseAmount.isNotBlank()) { Text("Done") }
    }
}

/** The product of the open entry: one of the farm's recent non-RVM products, or a name typed. */
@Composable
fun NonRvmProductSelection(navController: NavHostController, viewModel: DiaryViewModel) {
    val typed = remember { mutableStateOf(TextFieldValue("")) }
    val pick = { name: String ->
        viewModel.draftState.selectedTreatment?.treatmentName = name
        navController.popBackStack()
    }
    Column(Modifier.padding(12.dp)) {
        Text("Select product")
        val recent = viewModel.recentTreatmentState.value.orEmpty()
            .mapNotNull { (it.record as? DorneRa)?.drugName }.filter { it.isNotBlank() }.distinct()
        for (name in recent) Button(onClick = { pick(name) }) { Text(name) }
        inputField("PRODUCT NAME", typed)
        Button(onClick = { pick(typed.value.text.trim()) }, enabled = typed.value.text.isNotBlank()) { Text("Use product") }
    }
}

/** The dose of the open entry: the amount per dose and its unit. */
@Composable
fun NonRvmDoseSelection(navController: NavHostController, viewModel: DiaryViewModel) {
    val dose = viewModel.draftState.selectedTreatment?.treatmentDrugDose ?: TreatmentDrugDose("", "", "", "")
    val amount = remember { mutableStateOf(TextFieldValue(dose.doseAmount)) }
    val unit = remember { mutableStateOf(dose.doseUnit.ifEmpty { doseUnits.first() }) }
    Column(Modifier.padding(12.dp)) {
        Text("Dose")
        inputField("AMOUNT PER DOSE", amount)
        i1.c_2.e(Modifier, "UNIT", doseUnits, doseUnits.indexOf(unit.value), 36) { unit.value = doseUnits[it] }
        Button(onClick = {
            dose.doseAmount = amount.value.text.trim()
            dose.doseUnit = unit.value
            navController.popBackStack()
        }, enabled = amount.value.text.isNotBlank()) { Text("Done") }
    }
}

/**
 * Stores the non-RVM record on the device through the app's own save
 * (app.diary.sync.TreatmentSyncJob): the diagnosis built here (record type DNon-RVM: the date, the
 * reason as its notes, the mob) and one Animal_Treatment__c per product (its record type by the
 * product's category). An opened record keeps its diagnosis (updated in place) and its GUID, and
 * its stored treatments, put on the form's products, are updated in place. Gives the diagnosis's
 * GUID; the sync takes them to the org.
 */
suspend fun saveNonRvmRecord(viewModel: DiaryViewModel): String {
    val form = viewModel.currentForm()
    val aspireId = viewModel.aspireIdState.value
    val farm = JSONObject().put("Aspire_ID__c", aspireId)
    val day = TreatmentFormatter.slashToDash(form.diagnosisDateLabel.trim())
    val start = if (day.isEmpty()) "" else TreatmentFormatter.millisToIsoDateTime(TreatmentFormatter.parseIsoDateTimeMillis(day))
    val stored = form.treatments.filterIsInstance<DorneRa>()
    val guid = stored.firstNotNullOfOrNull { it.parentGuid?.ifEmpty { null } } ?: UUID.randomUUID().toString()
    val diagnosisId = viewModel.diagnosticLabel.ifEmpty { null }
    val diagnosis = Ref.ObjectRef<DiagnosisRecord>()
    diagnosis.element = DiagnosisRecord(
        diagnosisId, null, null, null, null, null, null, null, null, null, null, null, aspireId, null, null, viewModel.diagnosticText.value.text,
        null, start, guid, null, aspireId, null, null, form.treatmentType?.ifEmpty { null }, null, null, "DNon-RVM", "true", farm,
        JSONObject().put("Name", "DNon-RVM"),
    )
    // the opened record's stored treatments, each kept by its record id
    for ((index, treatment) in stored.withIndex()) {
        if (form.items.none { it.modelId == treatment.recordId }) form.items.add(index, TreatmentFormatter.toDrugSelection(treatment))
    }
    var saved = guid
    withContext(Dispatchers.IO) {
        TreatmentSyncJob(viewModel, { saved = it.firstOrNull().orEmpty() }, diagnosis, "", farm)
    }
    return saved
}
