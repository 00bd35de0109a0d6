@file:JvmName("OsamScreens")

package com.application.dairy.diary.osam.presentation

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
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import diagnostics.flow.AnimalFormState
import diagnostics.flow.OsamViewModel
import routes.Routes
import java.util.Calendar

// The sick-and-diseased (OSAM) screens of OSAMActivity's graph (lambdas.SwitchLambda kind 27, through
// diagnostics.flow.ScreenContentLambda) that the tree lacks: the disease step (OSAMDiseaseSelectionUI)
// and the record's detail with its Save (AddOSAM). The form itself (OSAMADDANIMAL) is the first
// commit's SickFormKt; the add-cow screen is OsamAddAnotherScreen, the fate screen FateOfAnimalScreen.

/** How an animal of the record reads on the screens: its animal id, else its birth id. */
private fun animalLabel(animal: AnimalFormState): String =
    if (animal.idType.value == "Birth ID") {
        listOf(animal.birthIdPrefix, animal.birthIdMiddle, animal.birthIdSuffix).joinToString("-") { it.value.text }
    } else {
        animal.animalId.value.text
    }

/** The screen's analytics observer ([LifecycleObserverEffect] case), added while the screen shows. */
@Composable
private fun ScreenObserver(caseIndex: Int) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, LifecycleObserverEffect(lifecycleOwner, caseIndex))
}

/**
 * The disease step: the date the sickness was observed (a date picker), the disease or condition
 * (the Disease_Condition__c pick list of the synced metadata), its detail for "Other", and notes.
 * Next goes back to the sick form (SickFormKt) once a date and a condition are chosen.
 */
@Composable
fun OSAMDiseaseSelectionUI(navController: NavHostController, osamViewModel: OsamViewModel) {
    ScreenObserver(5)
    val options: MutableState<List<String>> = remember { mutableStateOf(emptyList()) }
    LaunchedEffect(true) {
        osamViewModel.loadFields()
        DiseaseConditionOptionsLoader(osamViewModel, options).invoke(this)
    }
    val calendar = Calendar.getInstance()
    val datePicker = DatePickerDialog(LocalContext.current, { _, year, month, day ->
        osamViewModel.observedDate.value = "%02d/%02d/%d".format(day, month + 1, year)
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    Column(Modifier.padding(12.dp)) {
        Text("Back", Modifier.clickable { navController.popBackStack() })
        Text("Disease / Condition")
        kotlin.jvm.internal.k_2.f(Modifier, "DATE OBSERVED", osamViewModel.observedDate.value, "DD/MM/YYYY") { datePicker.show() }
        i1.c_2.e(Modifier, "DISEASE / CONDITION", options.value, options.value.indexOf(osamViewModel.diseaseCondition.value), 36) { index ->
            osamViewModel.diseaseCondition.value = options.value[index]
        }
        if (osamViewModel.diseaseCondition.value == "Other") {
            kotlin.jvm.internal.k_2.e(Modifier, "OTHER DISEASE / CONDITION", null, 50, false, true, osamViewModel.otherCondition,
                null, 0, false, null, null, 0, 0, 0)
        }
        kotlin.jvm.internal.k_2.e(Modifier, "NOTES", null, 255, false, false, osamViewModel.notes, null, 0, false, null, null, 0, 0, 0)
        val complete = osamViewModel.observedDate.value.isNotBlank() && osamViewModel.diseaseCondition.value.isNotBlank() &&
            (osamViewModel.diseaseCondition.value != "Other" || osamViewModel.otherCondition.value.text.isNotBlank())
        Button(onClick = { navController.popBackStack() }, enabled = complete) { Text("Next") }
    }
}

/**
 * The record's detail ("SickandDiseasedDetail"): its animals, date, condition, notes and outcome;
 * "Other outcome" opens the fate screen; Save stores the record (SaveAndNavigateLambda kind 0) and the save route
 * hands the diagnosis and treatments back to MainActivity.
 */
@Composable
fun OSAMComposable(navController: NavHostController, osamViewModel: OsamViewModel) {
    ScreenObserver(4)
    Column(Modifier.padding(12.dp)) {
        Text("Back", Modifier.clickable { navController.popBackStack() })
        Text(if (osamViewModel.isEdit) "Edit Sick / Mortality" else "Add Sick / Mortality")
        Text("ANIMALS: " + osamViewModel.animals.value.joinToString(", ") { animalLabel(it) })
        Text("DATE OBSERVED: " + osamViewModel.observedDate.value)
        Text("DISEASE / CONDITION: " + osamViewModel.diseaseCondition.value)
        if (osamViewModel.notes.value.text.isNotEmpty()) Text("NOTES: " + osamViewModel.notes.value.text)
        if (osamViewModel.outcome.value.isNotEmpty()) Text("OUTCOME: " + osamViewModel.outcome.value)
        Button(onClick = OsamActionHandler(2, navController, osamViewModel)) { Text("Other outcome") }
        Button(onClick = SaveAndNavigateLambda(0, osamViewModel, { diagnostics: Any?, treatments: Any? ->
            navController.currentBackStackEntry?.arguments?.apply {
                @Suppress("UNCHECKED_CAST")
                putStringArrayList("DIAGNOSTICS", diagnostics as ArrayList<String>)
                @Suppress("UNCHECKED_CAST")
                putStringArrayList("ANIMAL_IDS", treatments as ArrayList<String>)
            }
            navController.navigate(Routes.osamMain)
        }), enabled = osamViewModel.animals.value.isNotEmpty()) { Text("Save") }
    }
}
