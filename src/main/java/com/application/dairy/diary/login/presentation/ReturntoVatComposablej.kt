package com.application.dairy.diary.login.presentation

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
 * Route RETURN_TO_VAT/{animalid}/, in its plainest working form: the treatments the card's
 * "return to vat" handed over (the records setSeasonFilter put in seasonList, their diagnosis as
 * selectedRecord) go back to the vat at the date (dd/MM/yyyy) and time (HH:mm) entered. Save runs the
 * return-to-vat save (TreatmentSyncCoroutine: treatments Completed with Date_Time_Returned_to_VAT__c,
 * the diagnosis Completed) and goes back when it is done; the changes then go up and the lists load again.
 */
@Composable
fun ReturntoVatComposablej(navController: NavController, viewModel: DiaryViewModel, animalId: String?) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = `ReturntoVatComposablejKt$ReturntoVatComposablej$1$observer$1`.INSTANCE
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val records = viewModel.seasonList.value.orEmpty().filterIsInstance<RecordPair>()
    val now = Date()
    val date = remember { mutableStateOf(SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(now)) }
    val time = remember { mutableStateOf(SimpleDateFormat("HH:mm", Locale.ENGLISH).format(now)) }
    val returned = runCatching { SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH).apply { isLenient = false }.parse(date.value.trim() + " " + time.value.trim()) }.getOrNull()
    val saving = remember { mutableStateOf(false) }
    Column {
        Text(text = "Return to Vat")
        Text(text = animalId?.trim().orEmpty())
        for (record in records) {
            val treatment = record.record as? DorneRa ?: continue
            Text(text = (treatment.animalId ?: treatment.birthId).orEmpty() + ": " + (treatment.drugName ?: treatment.drugNameDdApp).orEmpty())
        }
        OutlinedTextField(value = date.value, onValueChange = { date.value = it }, label = { Text("RETURN TO VAT DATE") })
        OutlinedTextField(value = time.value, onValueChange = { time.value = it }, label = { Text("RETURN TO VAT TIME") })
        PrimaryButton(title = "Save", enabled = !saving.value && returned != null && records.isNotEmpty(), onClick = {
            if (saving.value) return@PrimaryButton
            saving.value = true
            val at = SimpleDateFormat(TreatmentFormatter.ISO_DATE_TIME, Locale.ENGLISH).format(returned!!)
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                TreatmentSyncCoroutine(viewModel, records.map { it.copy() }, true, at, Ref.ObjectRef(), "local", Ref.ObjectRef(), at, "",
                    { navController.popBackStack() })()
                viewModel.uploadLocalChanges()
                viewModel.refresh()
            }
        })
    }
}
