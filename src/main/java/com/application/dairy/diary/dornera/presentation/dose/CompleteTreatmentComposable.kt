package com.application.dairy.diary.dornera.presentation.dose

import androidx.compose.foundation.layout.Column
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavController
import app.actions.ActionLambda
import app.parsing.RecordPair
import app.sync4.MainViewModel
import app.syvano.DorneRa
import app.treatment.ui.PrimaryButton
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Route NAV_COMPLETE_TREATMENT/{animalid}/{IS_MENU_ENABLED}, in its plainest working form:
 * completes the treatments the card's "complete" handed over (the records setSeasonFilter put in
 * seasonList, with their diagnosis as selectedRecord). The date (dd/MM/yyyy) and time (HH:mm) of the
 * last treatment are entered; Complete runs the first commit's completion (app.actions.ActionLambda
 * kind 2 over these treatments: each and their diagnosis go Withholding, with that time and the
 * estimated return to vat, TreatmentSyncCoroutine2) and goes back once they are saved.
 */
@Composable
fun CompleteTreatmentComposable(navController: NavController, viewModel: MainViewModel, animalId: String?, menuEnabled: Boolean) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = `CompleteTreatmentComposableKt$CompleteTreatmentComposable$2$observer$1`.INSTANCE
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val records = viewModel.seasonList.value.orEmpty().filterIsInstance<RecordPair>()
    val now = Date()
    val date = remember { mutableStateOf(SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(now)) }
    val time = remember { mutableStateOf(SimpleDateFormat("HH:mm", Locale.ENGLISH).format(now)) }
    val last = runCatching { SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH).apply { isLenient = false }.parse(date.value.trim() + " " + time.value.trim()) }.getOrNull()
    Column {
        Text(text = "Complete Treatment")
        Text(text = animalId?.trim().orEmpty())
        for (record in records) {
            val treatment = record.record as? DorneRa ?: continue
            Text(text = (treatment.animalId ?: treatment.birthId).orEmpty() + ": " + (treatment.drugName ?: treatment.drugNameDdApp).orEmpty())
        }
        OutlinedTextField(value = date.value, onValueChange = { date.value = it }, label = { Text("LAST TREATMENT DATE") })
        OutlinedTextField(value = time.value, onValueChange = { time.value = it }, label = { Text("LAST TREATMENT TIME") })
        PrimaryButton(title = "Complete", enabled = last != null && records.isNotEmpty(), onClick = {
            viewModel.treatmentRecords.value = records
            ActionLambda(records, viewModel, date, time, navController, 2)()
        })
    }
}
