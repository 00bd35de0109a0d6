/*
 * Action run with no arguments whose kind picks one of two record actions. Kinds 0 and 1 both
 * launch g0.u6_2.b on the state holder with 0 in the payload scope and then set
 * screen.selectedRecords from the RecordPair in item. Kind 0 then opens DorneRaActivity from
 * source as a Context, while kind 1 navigates source as a NavHostController to the
 * "OSAMOtherOutComeSummary" route.
 */
package com.application.dairy.diary.login.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import com.application.dairy.diary.dornera.DorneRaActivity
import app.syvano.DorneRa
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.parsing.RecordPair
import app.dornera.ui.IndividualRelationshipRecord
import app.sync4.DiaryViewModel

/**
 * The kind selects the action: 0 opens DorneRaActivity, 1 navigates to a summary route,
 * and any other value starts a sync refresh (held out: TreatmentActionRunnableKinds).
 */
class TreatmentActionRunnable(
    private val kind: Int,
    private val payload: Any?,
    private val screen: DiaryViewModel,
    private val item: Any?,
    private val state: Any?,
    private val source: Any?
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // state must be a g0.u6_2 and payload a CoroutineScope, or the casts throw
                // ClassCastException before anything runs.
                val stateHolder = state as g0.u6_2
                (payload as CoroutineScope).launch {
                    g0.u6_2.b(stateHolder, 0)
                }
                // launch returns without waiting for g0.u6_2.b, so the intent below is built while
                // that call may still be running.
                val recordPair = item as RecordPair
                screen.selectedRecords.value = com.bumptech.glide.f_2.R(arrayOf(recordPair))
                val dorneRa = recordPair.record as DorneRa
                val context = source as Context
                val intent = Intent(context, DorneRaActivity::class.java)
                // Aspire_Id is the farmAspireId of relationshipRecords at
                // selectedRelationshipIndex; an index past the end of the list throws
                // IndexOutOfBoundsException.
                intent.putExtra(
                    "Aspire_Id",
                    ((screen.relationshipRecords.value as List<*>)[(screen.selectedRelationshipIndex.value as Number).toInt()]
                            as IndividualRelationshipRecord).farmAspireId
                )
                val parentGuid = dorneRa.parentGuid
                // Exactly one id is sent: a parentGuid of "abc" goes as diagnosticsid, while a
                // null or empty one sends recordId as sfid instead.
                if (!parentGuid.isNullOrEmpty()) {
                    intent.putExtra("diagnosticsid", dorneRa.parentGuid)
                } else {
                    intent.putExtra("sfid", dorneRa.recordId)
                }
                intent.putExtra("isfromosam", true)
                intent.putExtra("observeddate", dorneRa.sickObservedDate)
                // An Activity starts DorneRaActivity for a result with request code 101, delivered
                // to that activity's onActivityResult; other contexts start it with no result.
                if (context is Activity) {
                    context.startActivityForResult(intent, 101)
                } else {
                    context.startActivity(intent)
                }
                return
            }
            1 -> {
                val stateHolder = state as g0.u6_2
                (payload as CoroutineScope).launch {
                    g0.u6_2.b(stateHolder, 0)
                }
                screen.selectedRecords.value = com.bumptech.glide.f_2.R(arrayOf(item as RecordPair))
                (source as NavHostController).navigate("OSAMOtherOutComeSummary")
            }
            // the refresh kind stands, text kept, in the held-out TreatmentActionRunnableKinds (nothing builds it;
            // sync.SyncRepository and SyncState exist nowhere)
            else -> Unit
        }
    }
}
