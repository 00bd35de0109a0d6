/*
 * Runs one of two actions when invoked, chosen by actionId, and casts its five untyped slots to
 * the types that action needs. Kind 0 hands four slots to the owner's onRecordSelected. Kind 7
 * starts the pending elrinex sync on the view model, launches ZeroEmitCoroutine on the given scope
 * and clears the error flag. Nothing ties a slot to a type until invoke runs.
 */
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
 */
class ActionLambdaKinds(
    val owner: Any?,
    val context: Any?,
    val data1: Any?,
    val data0: Any?,
    val data2: Any?,
    val actionId: Int
) : () -> Unit {

    /**
     * A slot cast to the wrong type throws ClassCastException here, at invoke time, not when the
     * object is built.
     */
    override fun invoke() {
        // Any actionId other than 0 or 7 matches no branch, so invoke returns without doing
        // anything.
        when (actionId) {
            0 -> {
                val a = owner as ScreenshotFile
                val b = context as () -> Unit
                val c = data1 as IndividualRelationshipRecord
                val d = data0 as String
                val e = data2 as j_2
                // The call takes data1 before data0: the slots keep their field names, not the
                // order of the call's arguments.
                a.onRecordSelected(b, c, d, e)
            }
            7 -> {
                // For kind 7, owner must be a MainViewModel and context must be the ElrinexData to
                // sync.
                val c = owner as MainViewModel
                val c1 = context as ElrinexData
                // Pending elrinex entries are synced, and isLoading raised, only when there are
                // some. The second coroutine and the flag reset always run.
                if (c.pendingElrinexEntries.value.isNotEmpty()) {
                    // isLoading is raised before the sync is launched, so it is already true
                    // before the coroutine runs.
                    c.isLoading.value = true
                    val aboutApp = c_2.h0(c)
                    aboutApp.launch(block = SyncElrinexEntryCoroutine(c, c1))
                }
                // In kind 7, data1 holds the scope and data2 the u6_2 state for ZeroEmitCoroutine.
                // This launch runs whether or not there were pending entries.
                val isInitializing = data1 as CoroutineScope
                val customScheduleExactAlarmPermission = data2 as u6_2
                isInitializing.launch(
                    block = ZeroEmitCoroutine(
                        customScheduleExactAlarmPermission
                    )
                )
                // The flag is set to false straight away, before either launched coroutine has
                // necessarily run.
                val errorOccurred = data0 as a1_2<Boolean>
                errorOccurred.value = false
            }
        }
    }
}
