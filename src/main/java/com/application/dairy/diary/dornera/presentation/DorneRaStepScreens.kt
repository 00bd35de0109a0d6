package com.application.dairy.diary.dornera.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavHostController
import app.dornera.ui.CowDiseaseInfo
import app.dornera.ui.DorneRaViewModel
import app.syvano.TreatmentDrugSelectionModel
import com.bumptech.glide.d_2
import k0.DiaryItemLambda

/*
 * The animal treatment graph's step screens that the tree names (their screen-view observers) but does
 * not hold, in their plainest working form: each shows its value, lets it be entered or picked, writes
 * it to the view model (or to the drug row being edited, drugSelectionIndex) and goes on as the graph's
 * routes do.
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
 * Route NAV_ADD_TREATMENT_DRUG_SELECTION: the drug, by category, from the nested pick list the view
 * model loaded into doseMap (category -> drug names); the pick goes to the drug row being edited.
 */
fun AddTreatmentDrugSelectionComposable(navController: NavHostController, viewModel: DorneRaViewModel) {
    ScreenViewEffect(`AddTreatmentDrugSelectionComposableKt$AddTreatmentDrugSelectionComposable$3$observer$1`.INSTANCE)
    val drugsByCategory = viewModel.doseMap.value as Map<String, List<Any?>>
    Column {
        Text("Select Drug")
        for ((category, names) in drugsByCategory) {
            Text(category)
            for (name in names) {
                Button(onClick = {
                    viewModel.lastCategory = category
                    viewModel.treatmentName.value = name.toString()
                    viewModel.drugSelectionList.getOrNull(viewModel.drugSelectionIndex)?.let {
                        it.treatmentCategory = category
                        it.treatmentName = name.toString()
                    }
                    navController.popBackStack()
                }) { Text(name.toString()) }
            }
        }
    }
}

/** Route MethodSelection: how the drug row being edited is given. */
fun MethodSelectionComposable(navController: NavHostController, viewModel: DorneRaViewModel) {
    ScreenViewEffect(`MethodSelectionComposableKt$MethodSelectionComposable$1$observer$1`.INSTANCE)
    val drug = viewModel.drugSelectionList.getOrNull(viewModel.drugSelectionIndex)
    ValueStep("Method", drug?.treatmentMethod ?: (viewModel.route.value as String), navController) {
        viewModel.route.value = it
        drug?.treatmentMethod = it
    }
}

/** Route MilkWithholding: the milk withholding period of the drug row being edited. */
fun MilkWithholdingComposable(navController: NavHostController, viewModel: DorneRaViewModel) {
    ScreenViewEffect(`MilkWithholdingComposableKt$MilkWithholdingComposable$1$observer$1`.INSTANCE)
    val drug = viewModel.drugSelectionList.getOrNull(viewModel.drugSelectionIndex)
    ValueStep("Milk Withholding", drug?.treatmentWithHolding?.holdingPeriod ?: (viewModel.withdrawalPeriod.value as String),
            navController) {
        viewModel.withdrawalPeriod.value = it
        drug?.treatmentWithHolding?.holdingPeriod = it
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
                TextField(value = viewModel.otherDiseaseText.value as TextFieldValue, onValueChange = { viewModel.otherDiseaseText.value = it })
                Text("Notes")
                TextField(value = viewModel.vetNotes.value as String, onValueChange = { viewModel.vetNotes.value = it })
            }
        }
        item(content = d_2.z(DiaryItemLambda(rowModifier, viewModel, administeredByOpen, 3), -1, true))
        item(content = d_2.z(DiaryItemLambda(rowModifier, viewModel, ReturnToMainAction(navController), 4), -2, true))
    }
}
