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
