package com.application.dairy.diary.dornera.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavHostController
import app.dornera.ui.CowDiseaseInfo
import app.dornera.ui.DorneRaViewModel
import app.dornera.ui.FetchLastTreatmentHint
import app.diary.forms.LazyColumnContentLambda
import app.widget.ContextWidget
import com.bumptech.glide.e_2

/*
 * The animal treatment graph's step screens that the tree names (their screen-view observers) but does
 * not hold: each shows its value, lets it be entered or picked, writes it to the view model and goes
 * on as the graph's routes do; where the tree holds a step's list or rows, the step shows those.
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
 * being edited), in the form's own list (LazyColumnContentLambda kind 2: DRUG, an "Other" drug's
 * description or Repeat Last Treatment, DOSE, METHOD, MILK WITHHOLDING, the meat withholding days,
 * Continue (TreatmentClickAction 8: the drug row), Remove Drug for an open row of several). The dose
 * and milk withholding summaries are made from their fields as the form opens.
 */
fun AddTreatmentDrugSelectionComposable(navController: NavHostController, viewModel: DorneRaViewModel) {
    ScreenViewEffect(`AddTreatmentDrugSelectionComposableKt$AddTreatmentDrugSelectionComposable$3$observer$1`.INSTANCE)
    LaunchedEffect(Unit) { TreatmentSummaryCoroutine(viewModel, null).invokeSuspend(Unit) }
    // the last treatment of the drug picked, which Repeat Last Treatment fills the form from
    LaunchedEffect(viewModel.drug.value) {
        if ((viewModel.drug.value as String).isNotEmpty()) FetchLastTreatmentHint(viewModel, null).invoke(this)
    }
    val navigator = navController as ContextWidget
    LazyColumn(content = LazyColumnContentLambda(viewModel, v0.i_2.d, NavigationAction(navigator, 9),
            NavigationAction(navigator, 6), NavigationAction(navigator, 7), NavigationAction(navigator, 8),
            TreatmentClickAction(8, navigator, viewModel), navigator, 2) as (LazyListScope) -> Unit)
}

/** Route MethodSelection: how the drug is given. */
fun MethodSelectionComposable(navController: NavHostController, viewModel: DorneRaViewModel) {
    ScreenViewEffect(`MethodSelectionComposableKt$MethodSelectionComposable$1$observer$1`.INSTANCE)
    ValueStep("Method", viewModel.method.value as String, navController) { (viewModel.method as MutableState<Any?>).value = it }
}

/**
 * Route MilkWithholding: the drug's milk withholding in the form's own list (LazyColumnContent variant
 * 1: the period, its unit, whether it is extended by 24 hours; Continue writes the drug form's
 * withholding fields and their summary and goes back). Its fields start from the drug form's.
 */
fun MilkWithholdingComposable(navController: NavHostController, viewModel: DorneRaViewModel) {
    ScreenViewEffect(`MilkWithholdingComposableKt$MilkWithholdingComposable$1$observer$1`.INSTANCE)
    val amount = remember { e_2.X(viewModel.milkWithholdingAmount.value) }
    val unit = remember { e_2.X(viewModel.milkWithholdingUnit.value) }
    val interval = remember { e_2.X(viewModel.milkWithholdingCondition.value) }
    val extended = remember { e_2.X(viewModel.milkWithholdingComment.value) }
    Column {
        Text("Milk Withholding")
        LazyColumn(content = LazyColumnContent(v0.i_2.d, amount, listOf("Milking", "Days", "Hours"), unit,
                LocalFocusManager.current, interval, listOf("Yes", "No"), extended, viewModel, navController) as (LazyListScope) -> Unit)
    }
}

/**
 * Route CombinedMilkWithholding (the treatment form's COMBINED MILK WITHHOLDING row, with more than one
 * drug): the milk withholding that stands for all the drugs, in the form's own list (LazyColumnContent
 * variant 0: the period, its unit, whether it is extended by 24 hours; Continue writes the combined
 * fields the save and the form's row read and goes back). Its fields start from the form's.
 */
fun CombinedMilkWithholdingComposable(navController: NavHostController, viewModel: DorneRaViewModel) {
    ScreenViewEffect(`CombinedMilkWithholdingComposableKt$CombinedMilkWithholdingComposable$1$observer$1`.INSTANCE)
    val amount = remember { e_2.X(viewModel.vetSeverity.value) }
    val unit = remember { e_2.X(viewModel.vetName.value) }
    val extended = remember { e_2.X(viewModel.vetNotes.value) }
    val interval = remember { e_2.X(viewModel.frequency.value) }
    Column {
        Text("Combined Milk Withholding")
        LazyColumn(content = LazyColumnContent(v0.i_2.d, amount, listOf("Milking", "Days", "Hours"), unit,
                LocalFocusManager.current, listOf("Yes", "No"), extended, viewModel, interval, navController) as (LazyListScope) -> Unit)
    }
}
