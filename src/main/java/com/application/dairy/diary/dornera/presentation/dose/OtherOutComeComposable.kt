package com.application.dairy.diary.dornera.presentation.dose

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavController
import app.parsing.RecordPair
import app.sync4.MainViewModel
import app.syvano.DorneRa
import app.treatment.ui.PrimaryButton

/**
 * Route OTHER_OUTCOME_DOSE/{animalid}/, in its plainest working form: the treated animals the
 * card's "other outcome" handed over (the records setSeasonFilter put in seasonList); a press picks or
 * unpicks an animal (the selection the fate of animal form saves to, else all of them), Next opens
 * the fate of animal form (OSAMOtherOutComeSummary).
 */
@Composable
fun OtherOutComeComposable(navController: NavController, viewModel: MainViewModel, animalId: String?) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = `OtherOutComeComposableKt$OtherOutComeComposable$1$observer$1`.INSTANCE
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val records = viewModel.seasonList.value.orEmpty().filterIsInstance<RecordPair>()
    val selected = viewModel.selectedItems.value
    Column {
        Text(text = "Other Outcome")
        Text(text = animalId?.trim().orEmpty())
        for (record in records) {
            val treatment = record.record as? DorneRa ?: continue
            val picked = selected.contains(record)
            Button(onClick = {
                viewModel.selectedItems.value = (if (picked) selected - record else selected + record).toMutableList()
            }) {
                Text(text = (if (picked) "✓ " else "") + (treatment.animalId ?: treatment.birthId).orEmpty())
            }
        }
        PrimaryButton(title = "Next", enabled = records.isNotEmpty(), onClick = { navController.navigate("OSAMOtherOutComeSummary") })
    }
}
