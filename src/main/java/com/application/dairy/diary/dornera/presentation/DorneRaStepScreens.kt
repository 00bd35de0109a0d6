package com.application.dairy.diary.dornera.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavHostController
import app.dornera.ui.CowDiseaseInfo
import app.dornera.ui.DorneRaViewModel
import app.dornera.ui.FetchLastTreatmentHint
import app.syvano.TreatmentDrugSelectionModel
import app.util2.TreatmentFormatter
import app.widget.ContextWidget
import com.bumptech.glide.d_2
import k0.DiaryItemLambda

/*
 * The animal treatment graph's step screens that the tree names (their screen-view observers) but does
 * not hold, in their plainest working form: each shows its value, lets it be entered or picked, writes
 * it to the view model and goes on as the graph's routes do.
 */

/** Logs the screen view through the observer the screen names while the screen is shown. */
private fun ScreenViewEffect(observer: LifecycleEventObserver) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

/** One text value, entered and saved with Done (the entered text, trimmed). */
private fun ValueStep(title: String, initial: String, navController: NavHostController, onDone: (String) -> Unit) {
    val text = remember { mutableStateOf(initial) }
    Column {
        Text(title)
        TextField(value = text.value, onValueChange = { text.value = it })
        Button(onClick = {
            onDone(text.value.trim())
            navController.popBackStack()
        }) { Text("Done") }
    }
}

/** Step 1 of a treatment (route AddAnimal): the animal, its disease, another cow, then the treatment. */
fun AddAnimalComposable(navController: NavHostController, viewModel: DorneRaViewModel) {
    ScreenViewEffect(if (viewModel.isEditMode) `AddAnimalComposableKt$AddAnimalComposable$3$observer$1`.INSTANCE
            else `AddAnimalComposableKt$AddAnimalComposable$4$observer$1`.INSTANCE)
    Column {
        Text(if (viewModel.isEditMode) "Edit Treatment" else "Add Treatment")
        // The cows entered so far (Addanothercow adds them), by their animal or birth id
        for (cow in viewModel.drugSelections.value as List<CowDiseaseInfo>) {
            val id = cow.selectedIdValue.value as Any?
            val text = if (id is TextFieldValue) id.text else id?.toString().orEmpty()
            if (text.isNotEmpty()) Text(cow.selectedIdType.value + ": " + text)
        }
        val disease = viewModel.diseaseCondition.value as String
        Button(onClick = { navController.navigate("DiseaseSelection") }) {
            Text(if (disease.isEmpty()) "Select Disease" else disease)
        }
        Button(onClick = { navController.navigate("Addanothercow") }) { Text("Add another cow") }
        Button(onClick = { navController.navigate("AddTreatmentMultiDrug") }) { Text("Next") }
    }
}

/** Route DiseaseSelection: the disease or condition treated. */
fun DiseaseSelectionComposable(navController: NavHostController, viewModel: DorneRaViewModel) {
    ScreenViewEffect(if (viewModel.isEditMode) `DiseaseSelectionComposableKt$DiseaseSelectionComposable$1$observer$1`.INSTANCE
            else `DiseaseSelectionComposableKt$DiseaseSelectionComposable$2$observer$1`.INSTANCE)
    ValueStep("Disease", viewModel.diseaseCondition.value as String, navController) { viewModel.diseaseCondition.value = it }
}

/**
 * Route NAV_ADD_TREATMENT_DRUG_SELECTION: the drug being added (or the drug row drugSelectionIndex
 * being edited), in the form's own rows: DRUG (the drug list), DOSE, METHOD and MILK WITHHOLDING
 * (their steps), an "Other" drug's description or Repeat Last Treatment, the meat withholding days, and
 * Continue (TreatmentClickAction 8: the drug row). The dose and milk withholding summaries are made
 * from their fields as the form opens.
 */
fun AddTreatmentDrugSelectionComposable(navController: NavHostController, viewModel: DorneRaViewModel) {
    ScreenViewEffect(`AddTreatmentDrugSelectionComposableKt$AddTreatmentDrugSelectionComposable$3$observer$1`.INSTANCE)
    LaunchedEffect(Unit) { TreatmentSummaryCoroutine(viewModel, null).invokeSuspend(Unit) }
    // the last treatment of the drug picked, which Repeat Last Treatment fills the form from
    LaunchedEffect(viewModel.drug.value) {
        if ((viewModel.drug.value as String).isNotEmpty()) FetchLastTreatmentHint(viewModel, null).invoke(this)
    }
    val modifier = v0.i_2.d
    LazyColumn {
        item(content = d_2.z(TreatmentFormItemContent(viewModel, modifier, { navController.navigate("TreatmentSelection/Select Drug") }, 1), 1, true))
        // an "Other" drug's description, else the last treatment of the drug to repeat
        item { TreatmentItemContent(viewModel, if ((viewModel.drug.value as String).equals("Other", true)) 1 else 2).renderItem(this) }
        item(content = d_2.z(TreatmentFormItemContent(viewModel, modifier, { navController.navigate("DoseTreatment") }, 2), 2, true))
        item(content = d_2.z(TreatmentFormItemContent(viewModel, modifier, { navController.navigate("MethodSelection") }, 3), 3, true))
        item(content = d_2.z(TreatmentFormItemContent(viewModel, modifier, { navController.navigate("MilkWithholding") }, 4), 4, true))
        item { MeatWithholdingContent(viewModel, modifier, 0).renderItem(this) }
        item(content = d_2.z(TreatmentFormItemContent(viewModel, modifier, TreatmentClickAction(8, navController as ContextWidget, viewModel), 5), 5, true))
    }
}

/** Route MethodSelection: how the drug is given. */
fun MethodSelectionComposable(navController: NavHostController, viewModel: DorneRaViewModel) {
    ScreenViewEffect(`MethodSelectionComposableKt$MethodSelectionComposable$1$observer$1`.INSTANCE)
    ValueStep("Method", viewModel.method.value as String, navController) { (viewModel.method as MutableState<Any?>).value = it }
}

/**
 * Route MilkWithholding: the drug's milk withholding period, its amount and unit (Days or Hours); the
 * form shows their summary.
 */
fun MilkWithholdingComposable(navController: NavHostController, viewModel: DorneRaViewModel) {
    ScreenViewEffect(`MilkWithholdingComposableKt$MilkWithholdingComposable$1$observer$1`.INSTANCE)
    val unit = remember { mutableStateOf((viewModel.milkWithholdingUnit.value as String).ifEmpty { "Days" }) }
    Column {
        for (option in listOf("Days", "Hours")) {
            Button(onClick = { unit.value = option }) { Text((if (unit.value == option) "* " else "") + option) }
        }
        ValueStep("Milk Withholding", (viewModel.milkWithholdingAmount.value as TextFieldValue).text, navController) {
            (viewModel.milkWithholdingAmount as MutableState<Any?>).value = TextFieldValue(it)
            (viewModel.milkWithholdingUnit as MutableState<Any?>).value = if (it.isEmpty()) "" else unit.value
            (viewModel.milkWithholding as MutableState<Any?>).value = TreatmentFormatter.formatHoldingPeriod(it,
                    viewModel.milkWithholdingUnit.value as String, viewModel.milkWithholdingCondition.value as String,
                    viewModel.milkWithholdingComment.value as String)
        }
    }
}

/**
 * Route CombinedMilkWithholding, the treatment's last step (the form's Next): every drug row's milk
 * withholding; with more than one drug, the combined milk withholding, meat withholding and notes that
 * the save takes instead of the drug's own; who administered it (k0.DiaryItemLambda 3) and Save
 * (k0.DiaryItemLambda 4: the save, then ReturnToMainAction hands the saved ids to the graph's save route).
 */
fun CombinedMilkWithholdingComposable(navController: NavHostController, viewModel: DorneRaViewModel) {
    ScreenViewEffect(`CombinedMilkWithholdingComposableKt$CombinedMilkWithholdingComposable$1$observer$1`.INSTANCE)
    val administeredByOpen = remember { mutableStateOf(false) }
    val rowModifier = v0.i_2.d
    LazyColumn {
        item {
            Text("Combined Milk Withholding")
            for (row in viewModel.drugSelectionList) {
                val drug = row as TreatmentDrugSelectionModel
                Text(drug.treatmentName + ": " + drug.treatmentWithHolding.holdingPeriod + " " + drug.treatmentWithHolding.holdingUnits)
            }
        }
        if (viewModel.drugSelectionList.size > 1) {
            item {
                Text("Combined Milk Withholding Period")
                TextField(value = viewModel.vetName.value as String, onValueChange = { viewModel.vetName.value = it })
                Text("Combined Meat Withholding Days")
                TextField(value = viewModel.secondaryField.value as TextFieldValue, onValueChange = { (viewModel.secondaryField as MutableState<Any?>).value = it })
                Text("Notes")
                TextField(value = viewModel.vetNotes.value as String, onValueChange = { viewModel.vetNotes.value = it })
            }
        }
        item(content = d_2.z(DiaryItemLambda(rowModifier, viewModel, administeredByOpen, 3), -1, true))
        item(content = d_2.z(DiaryItemLambda(rowModifier, viewModel, ReturnToMainAction(navController), 4), -2, true))
    }
}
