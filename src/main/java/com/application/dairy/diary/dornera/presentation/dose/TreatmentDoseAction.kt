/*
 * Packs three separate click actions into one no-argument function object, and the mode number set
 * by the chosen secondary constructor selects which one runs. The actions are adding treatment
 * doses, applying a picked time, and requesting a red-pages download. Each constructor maps its
 * typed arguments onto generic owner, state and value slots, and the matching run method casts
 * them back. A constructor's slot order and its run method's casts must therefore change together.
 * Dose adding builds TreatmentDose records, launches their sync on the view-model scope and
 * navigates. The time action writes a label and calendar fields, and the download action requests
 * denied permissions, checks connectivity and logs the network type.
 */
package com.application.dairy.diary.dornera.presentation.dose

import a2.f0_2
import analytics.AnalyticsLogger
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.monthlyhyginecheck.presentation.VatEntry
import app.treatment.ui.AppUtils
import app.dose.TreatmentDose
import app.dairy.util.DairyUtils
import app.lambdas.m_2
import app.util2.TreatmentFormatter
import i4.o_2
import java.text.SimpleDateFormat
import java.util.UUID
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.k0_2
import kotlinx.coroutines.launch
import app.work2.CommonUtils
import org.json.JSONObject
import app.syvano.DorneRa
import app.treatment2.TreatmentCalculator
import v2.k_2
import app.sync4.MainViewModel
import app.sync4.TreatmentDoseSyncCoroutine

/**
 * Mode 0, 1 or 2 picks the run method. The owner, three states and three values are typed only by
 * the casts in that method.
 */
class TreatmentDoseAction private constructor(
    private val mode: Int,
    private val owner: Any?,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    private val fourthValue: Any?,
    private val fifthValue: Any?,
    private val sixthValue: Any?
) : () -> Unit {

    /**
     * In mode 1 the owner is the VatEntry, and the hour, minute-flag and minute states fill the
     * state slots. Period, hour-of-day and dialog-visibility states fill the value slots.
     */
    constructor(
        vatEntry: VatEntry,
        hourState: MutableState<Int>,
        minuteFlagState: MutableState<Int>,
        minuteState: MutableState<Int>,
        periodState: MutableState<String>,
        hourOfDayState: MutableState<Int>,
        dialogVisibleState: MutableState<Boolean>
    ) : this(1, vatEntry, hourState, minuteFlagState, minuteState, periodState, hourOfDayState, dialogVisibleState)

    /**
     * In mode 0 the two f0_2 texts and the date text fill the state slots. The time text,
     * navController and animalId fill the value slots in that order.
     */
    constructor(
        viewModel: MainViewModel,
        navController: o_2,
        animalId: String?,
        firstText: MutableState<f0_2>,
        secondText: MutableState<f0_2>,
        dateText: MutableState<String>,
        timeText: MutableState<String>
    ) : this(0, viewModel, firstText, secondText, dateText, timeText, navController, animalId)

    /**
     * Mode 2 reorders its arguments: sourceId, missing-id and offline states fill the state slots.
     * The launcher goes to fourthValue, permissions to fifthValue and context to sixthValue.
     */
    constructor(
        permissions: Array<String>,
        context: Context,
        launcher: m_2,
        sourceIdState: MutableState<String?>,
        viewModel: MainViewModel,
        missingSourceIdState: MutableState<Boolean>,
        offlineState: MutableState<Boolean>
    ) : this(2, viewModel, sourceIdState, missingSourceIdState, offlineState, launcher, permissions, context)

    /**
     * Any mode other than 0 or 1 runs the download action.
     */
    override fun invoke() {
        when (mode) {
            0 -> runOnAddDose()
            1 -> runOnSetTime()
            else -> runOnDownloadRequest()
        }
    }

    private fun runOnAddDose() {
        val viewModel = owner as MainViewModel

        // Both branches log two events. The second event names multiple animals only when more
        // than one is selected, and a null selection counts as zero.
        if ((viewModel.selectedAnimals?.size ?: 0) > 1) {
            c0_2.r0("AddTreatmentDoseCompleted")
            c0_2.r0("AddTreatmentDoseCompletedMultipleAnimal")
        } else {
            c0_2.r0("AddTreatmentDoseCompleted")
            c0_2.r0("AddTreatmentDoseCompletedSingleAnimal")
        }

        // If the filter is empty, all treatments are grouped instead. The current index then
        // selects one group, whose second element must be iterable DorneRa animals or the casts
        // fail.
        val selectedTreatments = viewModel.filteredTreatments.value.ifEmpty { viewModel.allTreatments.value }
        val mergedTreatments = TreatmentCalculator.groupTreatments(selectedTreatments)

        // One creation timestamp, in local time with a numeric zone offset, is shared by every
        // entry in this batch.
        val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(System.currentTimeMillis())
        val currentTime = time

        val animals = (mergedTreatments[viewModel.currentTreatmentIndex] as Pair<*, *>).second as Iterable<DorneRa>
        // Builds one record per animal, each with a fresh UUID. The animal's externalGuid appears
        // twice and again in a one-field JSON payload. The dose date comes from
        // TreatmentFormatter.formatDoseDate applied to the date text and time text.
        val treatmentDoseEntries = animals.map { animal ->
            val payload = JSONObject().apply {
                put("External_GUID__c", animal.externalGuid)
            }
            TreatmentDose(
                (firstState.value as f0_2).a.d,
                animal.externalGuid,
                (secondState.value as f0_2).a.d,
                TreatmentFormatter.formatDoseDate(
                    thirdState.value as String,
                    (fourthValue as MutableState<*>).value as String
                ),
                currentTime,
                viewModel.ownerId,
                UUID.randomUUID().toString(),
                animal.externalGuid,
                payload
            )
        }

        // launch returns at once, so the navigation below runs without waiting for the sync
        // coroutine.
        viewModel.viewModelScope.launch(
            k0_2.b,
            block = TreatmentDoseSyncCoroutine(viewModel, treatmentDoseEntries, null)
        )

        val navController = fifthValue as o_2
        navController.m()

        // Only the last group, where the index equals size minus 1, logs completion and opens the
        // completion route. For example, 3 groups with index 2 trigger it.
        if (mergedTreatments.size == viewModel.currentTreatmentIndex + 1) {
            if (viewModel.allTreatments.value.isNotEmpty()) {
                val noteText = viewModel.allTreatments.value[0].treatment.referenceText
                if (noteText.isNullOrEmpty()) {
                    if ((viewModel.selectedAnimals?.size ?: 0) > 1) {
                        c0_2.r0("AddTreatmentDoseCompleted")
                        c0_2.r0("AddTreatmentDoseMultiAnimalCompleted")
                    } else {
                        c0_2.r0("AddTreatmentDoseCompleted")
                        c0_2.r0("AddTreatmentDoseSingleAnimalCompleted")
                    }
                }
            }
            if (viewModel.allTreatments.value.isNotEmpty()) {
                val noteText = viewModel.allTreatments.value[0].treatment.referenceText
                if (noteText.isNullOrEmpty()) {
                    // IS_MENU_ENABLED is "true" when the first treatment has no reference text and
                    // "false" otherwise. A null animalId becomes the text "null" through toString.
                    o_2.l(
                        navController,
                        "NAV_COMPLETE_TREATMENT/{animalid}/{IS_MENU_ENABLED}".replace(
                            "{animalid}", (sixthValue as String?).toString(), false
                        ).replace("{IS_MENU_ENABLED}", "true", false),
                        null,
                        6
                    )
                } else {
                    o_2.l(
                        navController,
                        "NAV_COMPLETE_TREATMENT/{animalid}/{IS_MENU_ENABLED}".replace(
                            "{animalid}", (sixthValue as String?).toString(), false
                        ).replace("{IS_MENU_ENABLED}", "false", false),
                        null,
                        6
                    )
                }
            }
        }
    }

    private fun runOnSetTime() {
        val pickerDialogState = owner as VatEntry
        val timeText = pickerDialogState.timeText

        // A zero hour shows "00". The minute shows thirdState when the minute-flag state is
        // non-zero, else "00". For example, hour 9, flag 1, minute 5 and period "AM" give "9:5
        // AM".
        val hour = if (firstState.value != 0) firstState.value else "00"
        val minute = if (secondState.value != 0) thirdState.value else "00"
        val amPm = (fourthValue as MutableState<*>).value

        timeText.value = "$hour:$minute $amPm"

        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, and the 24-hour value comes from
        // the hour-of-day state. A null calendar skips both sets, and the dialog state is then set
        // to false.
        pickerDialogState.selectedCalendar?.set(11, ((fifthValue as MutableState<*>).value as Number).toInt())
        pickerDialogState.selectedCalendar?.set(12, (thirdState.value as Number).toInt())
        (sixthValue as MutableState<Boolean>).value = false
    }

    private fun runOnDownloadRequest() {
        val permissions = fifthValue as Array<String>
        val context = sixthValue as Context
        var allPermissionsGranted = true

        // Each permission whose check returns -1 is passed to the launcher and clears
        // allPermissionsGranted. The flag is evaluated right after the loop and passed to the
        // download call.
        for (item in permissions) {
            if (k_2.checkSelfPermission(
                    context,
                    item
                ) == -1
            ) {
                (fourthValue as m_2).a(item)
                allPermissionsGranted = false
            }
        }

        // When offline, only the offline state is set. When online with a null, empty or literal
        // "null" source id, the missing-id state is set. Otherwise the download starts with the
        // source id.
        if (CommonUtils.isInternetAvailable()) {
            if (!(firstState.value as CharSequence?).isNullOrEmpty() &&
                !(firstState.value as String).equals("null", ignoreCase = true)
            ) {
                DairyUtils.downloadRedPages(
                    allPermissionsGranted,
                    owner as MainViewModel,
                    firstState.value as String
                )
            } else {
                (secondState as MutableState<Boolean>).value = true
            }
        } else {
            (thirdState as MutableState<Boolean>).value = true
        }
        // Logging runs whatever happened above. WIFI and MOBILE log separate events that carry the
        // farm source id or "Unknown", and any other network type logs nothing.
        val networkType = CommonUtils.getNetworkType(context)
        if (networkType == "WIFI") {
            val bundle = Bundle()
            bundle.putString(
                "Farm_Source_ID",
                if (AppUtils.farmSourceId.isNullOrEmpty()) "Unknown" else AppUtils.farmSourceId
            )
            AnalyticsLogger.logEvent(MainApplication.instance, "Download_Red_Pages_Manually_WIFI", bundle)
        } else if (CommonUtils.getNetworkType(context) == "MOBILE") {
            val bundle = Bundle()
            bundle.putString(
                "Farm_Source_ID",
                if (AppUtils.farmSourceId.isNullOrEmpty()) "Unknown" else AppUtils.farmSourceId
            )
            AnalyticsLogger.logEvent(MainApplication.instance, "Download_Red_Pages_Manually_Mobile", bundle)
        }
    }
}
