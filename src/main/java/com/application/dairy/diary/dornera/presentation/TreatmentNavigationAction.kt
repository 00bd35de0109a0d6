/*
 * Bundles several treatment-screen click actions into one no-argument function. Kind selects the
 * action, and first and second hold its inputs, whose types differ per kind and are recovered only
 * by casts. Kind 0 builds a query string from a CowDiseaseInfoList and starts MainActivity with
 * it. Kinds 1 to 3 expand the last drug selection, reset an entry or open the AddAnimal route.
 * Kind 4 logs save events and launches TreatmentPayloadBuilder, kind 5 logs a named event and goes
 * to FinishActivity, and any other kind runs an optional callback and calls m().
 */
package com.application.dairy.diary.dornera.presentation

import app.constants.EnumNameMapper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.login.activity.MainActivity
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.launch
import app.dornera.ui.DorneRaViewModel
import app.dornera.ui.CowDiseaseInfo
import app.dornera.ui.CowDiseaseInfoList
import app.dornera.ui.TreatmentPayloadBuilder
import app.treatment.ui.AppUtils

class TreatmentNavigationAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val treatmentItem = first as CowDiseaseInfoList
                var navArgs = "?"
                val parentGuid = treatmentItem.dorneRa?.parentGuid
                val isParentGuidUsable =
                    treatmentItem.dorneRa != null && parentGuid?.isNotEmpty() == true
                val diagnosticParentGuid = if (isParentGuidUsable) parentGuid else null
                val rawAnimalId = treatmentItem.dorneRa?.animalId
                val isAnimalIdUsable = rawAnimalId?.isNotEmpty() == true
                // A null or empty animalId falls back to birthId, which may itself be null and
                // then adds no animalid part.
                val animalId =
                    if (isAnimalIdUsable) rawAnimalId else treatmentItem.dorneRa?.birthId
                if (diagnosticParentGuid != null) {
                    navArgs = "?diagnosticsid=$diagnosticParentGuid&"
                }
                // Without a diagnostics id the external guid is used instead
                if (treatmentItem.dorneRa?.parentGuid.isNullOrEmpty()) {
                    if (treatmentItem.dorneRa?.externalGuid.isNullOrEmpty() != true) {
                        navArgs = "?EXTERNAL_GUID__C=" + treatmentItem.dorneRa?.externalGuid + "&"
                    }
                }
                // With parentGuid "P1", an empty animalId and birthId "B7", the result is
                // "?diagnosticsid=P1&animalid=B7&hide_nav=true". With no parentGuid, externalGuid
                // "E2" and animalId "A3", it is "?EXTERNAL_GUID__C=E2&animalid=A3&hide_nav=true".
                if (animalId != null) {
                    navArgs += "animalid=$animalId"
                }
                navArgs += "&hide_nav=true"
                // REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking a
                // new one. The route and its arguments travel together in the nav_args extra, and
                // second must be a Context.
                Intent(second as Context, MainActivity::class.java).apply {
                    setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    putExtra("nav_args", "reports_animal_treatment$navArgs")
                    second.startActivity(this)
                }
                return Unit
            }
            1 -> {
                (first as MutableState<Any?>).value = false
                val viewModel = second as DorneRaViewModel
                val selections = viewModel.drugSelections.value as List<CowDiseaseInfo>
                // Assumes drugSelections holds at least one entry; an empty list makes this index
                // -1 and throws.
                val lastEntry: CowDiseaseInfo = selections[selections.size - 1]
                lastEntry.isExpandaded.value = true
                return Unit
            }
            2 -> {
                val entry = first as MutableState<Any?>
                val payload = entry.value as CowDiseaseInfo
                // After clearEntry, the text held in second is emptied and the id type is set back
                // to "Birth ID".
                clearEntry(payload)
                (second as MutableState<Any?>).value = ""
                (entry.value as CowDiseaseInfo).selectedIdType.value = "Birth ID"
                return Unit
            }
            3 -> {
                (first as NavHostController).navigate("AddAnimal")
                (second as MutableState<Any?>).value = false
                return Unit
            }
            4 -> {
                val viewModel = first as DorneRaViewModel
                // When both id fields are empty, the three AddTreatment names go to c0_2.r0.
                // Otherwise an EditTreatmentSave event carrying the farm source label is logged.
                val triggerAnalytics = viewModel.animalIdState.value.isEmpty() && viewModel.birthIdState.value.isEmpty()
                if (triggerAnalytics) {
                    c0_2.r0("AddTreatmentSave")
                    c0_2.r0("AddTreatmentCompleted")
                    c0_2.r0("AddTreatmentCount")
                } else {
                    val label = AppUtils.pendingLabel.takeIf { it?.isNotEmpty() == true } ?: "Unknown"
                    val bundle = Bundle().apply {
                        putString("Farm_Source_ID", label)
                    }
                    EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "EditTreatmentSave", bundle)
                }
                // The payload work runs as a coroutine in viewModelScope, so it is tied to the
                // view model's lifetime rather than to the click. The two-list callback taken from
                // second is handed to TreatmentPayloadBuilder.
                viewModel.viewModelScope.launch(block = TreatmentPayloadBuilder(viewModel,
                    second as (List<String>, List<String>) -> Unit, null
                ))
                return Unit
            }
            5 -> {
                val eventName = first as String
                // The bundle from createBundle gets Farm_Source_ID added before the same name is
                // logged.
                val bundle = EnumNameMapper.createBundle(eventName, "event")
                val label = AppUtils.pendingLabel.takeIf { it?.isNotEmpty() == true } ?: "Unknown"
                bundle.putString("Farm_Source_ID", label)
                EnumNameMapper.logFirebaseEvent(
                    MainApplication.sharedState,
                    eventName,
                    bundle
                )
                // A null controller skips navigation, but the event is still logged.
                val navController = second as NavHostController?
                if (navController != null) {
                    navController.navigate("FinishActivity")
                }
                return Unit
            }
            else -> {
                // Both values may be null; the action runs before m() is called.
                val action = first as (() -> Any?)?
                val navController = second as NavHostController?
                action?.invoke()
                navController?.m()
                return Unit
            }
        }
    }
}
