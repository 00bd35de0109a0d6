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
import app.dose.TreatmentDose
import app.parsing.RecordPair
import app.sync4.MainViewModel
import app.sync4.TreatmentDoseSyncCoroutine
import app.syvano.DorneRa
import app.treatment.ui.PrimaryButton
import app.util2.TreatmentFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Route Start_For_use/{animalid}/ (TreatmentDoseAction mode 1; a blank id when no animal is
 * named), in its plainest working form: the first dose that starts the use of the treatments handed
 * over (the selection, else the records in seasonList). Who gave it, notes, date (dd/MM/yyyy) and time
 * (HH:mm) are entered; Save writes one Treatment_Dose__c per treatment (its External_GUID__c as
 * treatment and parent, a new GUID, the signed-in user as last updater), syncs them up
 * (TreatmentDoseSyncCoroutine) and goes back.
 */
@Composable
fun StartForuseComposable(navController: NavController, viewModel: MainViewModel, animalId: String?) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, LifecycleObserverEffect2(lifecycleOwner, 1))
    val treatments = viewModel.selectedItems.value.filterIsInstance<RecordPair>()
        .ifEmpty { viewModel.seasonList.value.orEmpty().filterIsInstance<RecordPair>() }
        .mapNotNull { it.record as? DorneRa }
    val now = Date()
    val administeredBy = remember { mutableStateOf("") }
    val notes = remember { mutableStateOf("") }
    val date = remember { mutableStateOf(SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(now)) }
    val time = remember { mutableStateOf(SimpleDateFormat("HH:mm", Locale.ENGLISH).format(now)) }
    val given = runCatching { SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH).apply { isLenient = false }.parse(date.value.trim() + " " + time.value.trim()) }.getOrNull()
    Column {
        Text(text = "Start For Use")
        Text(text = animalId?.trim().orEmpty())
        for (treatment in treatments) {
            Text(text = (treatment.animalId ?: treatment.birthId).orEmpty() + ": " + (treatment.drugName ?: treatment.drugNameDdApp).orEmpty())
        }
        OutlinedTextField(value = administeredBy.value, onValueChange = { administeredBy.value = it }, label = { Text("ADMINISTERED BY") })
        OutlinedTextField(value = notes.value, onValueChange = { notes.value = it }, label = { Text("NOTES") })
        OutlinedTextField(value = date.value, onValueChange = { date.value = it }, label = { Text("DATE") })
        OutlinedTextField(value = time.value, onValueChange = { time.value = it }, label = { Text("TIME") })
        PrimaryButton(title = "Save", enabled = given != null && treatments.isNotEmpty(), onClick = {
            val isoFormat = SimpleDateFormat(TreatmentFormatter.ISO_DATE_TIME, Locale.ENGLISH)
            val updated = isoFormat.format(Date())
            val doses = treatments.map { treatment ->
                TreatmentDose(
                    administeredBy.value.trim(), treatment.externalGuid, notes.value.trim(), isoFormat.format(given!!), updated,
                    viewModel.currentUser, UUID.randomUUID().toString(), treatment.externalGuid,
                    JSONObject().put("External_GUID__c", treatment.externalGuid),
                )
            }
            viewModel.viewModelScope.launch(Dispatchers.IO, block = TreatmentDoseSyncCoroutine(viewModel, doses, null))
            navController.popBackStack()
        })
    }
}
