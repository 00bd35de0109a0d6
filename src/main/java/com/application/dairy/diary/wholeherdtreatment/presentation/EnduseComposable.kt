/*
 * Builds the end-use screen: it lists the treatment records from the view model's seasonList and
 * lets the user edit a return date and time. It saves them through TreatmentSyncCoroutine on an IO
 * coroutine. The two fields start from the moment of first composition and are parsed together
 * again on every recomposition. Save is enabled only while that parse succeeds and at least one
 * record exists.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.parsing.RecordPair
import app.sync4.DiaryViewModel
import app.sync4.TreatmentSyncCoroutine
import app.syvano.DorneRa
import app.treatment.ui.PrimaryButton
import app.util2.TreatmentFormatter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Route End_Use/{animalid}/ (TreatmentNavigationAction mode 1), in its plainest working form:
 * the use of the treatments in seasonList ends with their return to the vat at the date (dd/MM/yyyy)
 * and time (HH:mm) entered. Save runs the return-to-vat save (TreatmentSyncCoroutine: treatments
 * Completed with Date_Time_Returned_to_VAT__c, the diagnosis Completed) and goes back when it is done.
 */
@Composable
fun EndUseComposable(navController: NavController, viewModel: DiaryViewModel, animalId: String?) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on lifecycleOwner, so observer case 0 is registered again only when the
    // owner changes.
    DisposableEffect(lifecycleOwner, LifecycleObserverEffect2(lifecycleOwner, 0))
    // A null seasonList gives an empty list, which keeps Save disabled.
    val records = viewModel.seasonList.value.orEmpty().filterIsInstance<RecordPair>()
    val now = Date()
    // remember keeps the user's edits; the current time only seeds the fields on first
    // composition.
    val date = remember { mutableStateOf(SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(now)) }
    val time = remember { mutableStateOf(SimpleDateFormat("HH:mm", Locale.ENGLISH).format(now)) }
    // Strict parsing rejects values such as hour 25 or day 32 instead of rolling them over, and
    // any parse failure becomes null.
    val returned = runCatching { SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH).apply { isLenient = false }.parse(date.value.trim() + " " + time.value.trim()) }.getOrNull()
    Column {
        Text(text = "End Use")
        Text(text = animalId?.trim().orEmpty())
        for (record in records) {
            // Pairs whose record is not a DorneRa are left out of this list but are still passed
            // to the save.
            val treatment = record.record as? DorneRa ?: continue
            Text(text = (treatment.animalId ?: treatment.birthId).orEmpty() + ": " + (treatment.drugName ?: treatment.drugNameDdApp).orEmpty())
        }
        OutlinedTextField(value = date.value, onValueChange = { date.value = it }, label = { Text("RETURN TO VAT DATE") })
        OutlinedTextField(value = time.value, onValueChange = { time.value = it }, label = { Text("RETURN TO VAT TIME") })
        // The enabled check means returned is non-null when onClick runs.
        PrimaryButton(title = "Save", enabled = returned != null && records.isNotEmpty(), onClick = {
            val at = SimpleDateFormat(TreatmentFormatter.ISO_DATE_TIME, Locale.ENGLISH).format(returned!!)
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // The same ISO string is passed in both time positions, and each pair is handed
                // over as its copy().
                TreatmentSyncCoroutine(viewModel, records.map { it.copy() }, true, at, Ref.ObjectRef(), "local", Ref.ObjectRef(), at, "",
                    { navController.popBackStack() })()
            }
        })
    }
}
