package app.actions

import app.sync4.MainViewModel
import app.sync4.SyncElrinexEntryCoroutine
import com.application.dairy.diary.elrinex.presentation.ElrinexData
import com.application.dairy.diary.login.presentation.EmitZeroCoroutine as ZeroEmitCoroutine
import g0.u6_2
import k0.a1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ue.c_2

import app.dornera.ui.IndividualRelationshipRecord
import ui.unit.j_2
import a2.f0_2
import app.melvomex.Chemical
import app.melvomex.Effluent
import app.melvomex.Feed
import app.melvomex.Fertiliser
import app.melvomex.ProductFormState
import app.constants.EnumNameMapper
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.syvano.DorneRa
import app.auth.StoreSyncCoroutine
import app.settings.CaseEntry
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.dornera.presentation.dose.DismissDialogAction
import com.application.dairy.diary.elrinex.model.Actions
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel
import com.application.dairy.diary.elrinex.presentation.LaunchLandApplicationAction
import com.application.dairy.diary.calnevex.CalneVexActivity
import com.fonterra.dairydiary.beta1.R
import dates.DateUtils
import app.dose.TreatmentDose
import dq.p_2
import app.util2.TreatmentFormatter
import g0.g5_2
import i4.o_2
import i4.z_2
import k0.n2_2
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.k0_2
import app.formstate.ApplicationDetailsState
import app.parsing.RecordPair
import org.json.JSONObject
import app.diary.elrinex.ElrinexViewModel
import app.calnevex.CalneVex
import app.calnevex.RetryWaitCoroutine
import prefs.PreferencesProvider
import app.treatment.ui.AppUtils
import app.dairy.support.AppStartTimePref
import app.dairy.support.DataSyncedLegacyPref
import app.dairy.support.FarmConstants
import androidx.compose.runtime.snapshots.SnapshotStateList as t_2
import app.treatment2.TreatmentCalculator
import app.core.Pair2
import androidx.compose.runtime.ParcelableSnapshotMutableState
import app.sync4.ActionsSyncer
import app.sync4.CaseEntrySync
import app.sync4.DocumentCleanupSync
import app.sync4.TreatmentDoseSyncCoroutine
import app.sync4.TreatmentSyncCoroutine2
import xq.m_2
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

/**
 * Kind 0 of app.actions.ActionLambda, moved text kept: nothing builds it and no class has its owner's
 * onRecordSelected(onDismiss, farm relationship, text, layout direction); held out. Kind 7 likewise:
 * nothing builds it, and no class has MainViewModel.pendingElrinexEntries or SyncElrinexEntryCoroutine.
 * Kind 2 (complete the treatments) likewise: nothing builds it, and the held-out
 * TreatmentSyncCoroutine2 it launches does not compile.
 */
class ActionLambdaKinds(
    val owner: Any?,
    val context: Any?,
    val data1: Any?,
    val data0: Any?,
    val data2: Any?,
    val actionId: Int
) : () -> Unit {

    override fun invoke() {
        when (actionId) {
            0 -> {
                val a = owner as ScreenshotFile
                val b = context as () -> Unit
                val c = data1 as IndividualRelationshipRecord
                val d = data0 as String
                val e = data2 as j_2
                a.onRecordSelected(b, c, d, e)
            }
            2 -> {
                val treatmentList = owner as List<*>
                val isCheckedState = context as MainViewModel
                val dateFormatter = TreatmentCalculator.dateHelper
                // With an empty treatment list, the start time and animal set come from the first
                // treatment record alone. Otherwise they come from the start time pairs of all
                // records.
                val animalSize: Pair2<*, *> = if (treatmentList.isEmpty()) {
                    val syncTime = (isCheckedState.treatmentRecords.value[0].data as DorneRa).treatmentStart ?: ""
                    val parsedMillis = TreatmentFormatter.parseIsoDateTimeMillis(syncTime)
                    val initialAnimalList = setOf(isCheckedState.treatmentRecords.value[0].data)
                    Pair2(parsedMillis, initialAnimalList)
                } else {
                    p_2.d1(TreatmentCalculator.buildDorneRaPairs(isCheckedState.treatmentRecords.value)) as Pair2<*, *>
                }
                val piStartDateStr = data1 as a1_2<String>
                val piStartTimeStr = data0 as a1_2<String>
                // This is the chosen start date and time as epoch millis. It goes to the estimate
                // together with the withholding rules, and the result is turned back into an ISO
                // string.
                val animalCount = TreatmentFormatter.parseIsoDateTimeMillis(
                    TreatmentFormatter.toIsoDateTimeWithTimeOfDay(
                        piStartDateStr.value,
                        piStartTimeStr.value
                    )
                )
                val diagnostics = dateFormatter.resolveRtvDate(
                    animalSize,
                    animalCount,
                    isCheckedState.diagnosisState as ParcelableSnapshotMutableState<*>
                )
                val maxPiEstimate = TreatmentFormatter.millisToIsoDateTime(diagnostics)
                // Analytics only. Mob treatments log one event. Individual treatments choose the
                // single- or multi-animal set by the size of the selection.
                if (isCheckedState.treatmentRecords.value.isNotEmpty()) {
                    val mobName = (isCheckedState.treatmentRecords.value[0].data as DorneRa).mobName
                    if (!mobName.isNullOrEmpty()) {
                        val a = Bundle()
                        val bVal = AppUtils.pendingLabel
                        a.putString("Farm_Source_ID", if (bVal.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel)
                        EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "AddWHTTreatmentCompleted", null)
                    } else {
                        // A null selection counts as 0, so it logs the single-animal events.
                        if ((isCheckedState.selectedAnimals?.size ?: 0) < 2) {
                            c0_2.r0("TreatmentCompleteSingleAnimal")
                            c0_2.r0("TreatmentUpdate")
                            c0_2.r0("TreatmentCompleteSingleAnimalUpdated")
                            c0_2.r0("TreatmentComplete")
                        } else {
                            c0_2.r0("TreatmentCompleteMultiAnimal")
                            c0_2.r0("TreatmentUpdate")
                            c0_2.r0("TreatmentCompleteMultiAnimalUpdated")
                            c0_2.r0("TreatmentComplete")
                        }
                    }
                }
                val stopTreatmentStartDate = TreatmentFormatter.toIsoDateTimeWithTimeOfDay(
                    piStartDateStr.value,
                    piStartTimeStr.value
                )
                val callbackHelper = data2 as o_2
                val doneClickListener = DismissDialogAction(callbackHelper, 0)
                // Filtered records take precedence. When the filter leaves nothing, all treatment
                // records are sent.
                val pendingList =
                    isCheckedState.filteredTreatmentRecords.value.ifEmpty { isCheckedState.treatmentRecords.value }
                val dose = pendingList.map { treatment ->
                    RecordPair.copy(treatment, null, 7)
                }
                val farmId = c_2.h0(isCheckedState)
                // The dismiss action is handed to the sync coroutine and is not run here.
                farmId.launch(
                    k0_2.b,
                    block = { TreatmentSyncCoroutine2(
                        isCheckedState,
                        dose,
                        stopTreatmentStartDate,
                        maxPiEstimate,
                        doneClickListener
                    ).run() }
                )
            }
            7 -> {
                val c = owner as MainViewModel
                val c1 = context as ElrinexData
                // Pending elrinex entries are synced, and isLoading raised, only when there are
                // some. The second coroutine and the flag reset always run.
                if (c.pendingElrinexEntries.value.isNotEmpty()) {
                    c.isLoading.value = true
                    val aboutApp = c_2.h0(c)
                    aboutApp.launch(block = SyncElrinexEntryCoroutine(c, c1))
                }
                val isInitializing = data1 as CoroutineScope
                val customScheduleExactAlarmPermission = data2 as u6_2
                isInitializing.launch(
                    block = ZeroEmitCoroutine(
                        customScheduleExactAlarmPermission
                    )
                )
                val errorOccurred = data0 as a1_2<Boolean>
                errorOccurred.value = false
            }
        }
    }
}
