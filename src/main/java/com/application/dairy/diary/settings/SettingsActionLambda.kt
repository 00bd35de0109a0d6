/*
 * Runs one of several unrelated actions chosen by caseIndex, taking its inputs from two untyped
 * captured values that each case casts to the types it needs. invoke dispatches to invokeInner,
 * runAltCase or runCase, or handles the log-store initialization and progress-dialog cases itself.
 * The actions include opening the app's notification settings, launching a coroutine, copying a
 * treatment plan into form state, inserting or flushing log stores and building a progress dialog.
 * The captured pair must match the index, or the first cast throws ClassCastException.
 */
package com.application.dairy.diary.settings

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.text.input.TextFieldValue
import com.instabug.library.R
import g0.g5_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.anr.AnrLocator
import anr.detection.BackgroundAnrPlugin
import app.sessions2.ServiceLocator
import app.crash.ComposeHelper
import app.dairy.state.MeatWithholdingState
import app.syvano.DorneRa
import app.files.FileSelector
import app.hub.BaseLogStore
import app.hub.FileLogOperation
import app.hub.IbgLogStore
import app.hub.NetworkLogStore
import app.hub.OperationsDirectory
import app.image.ImageTarget as ImageViewTarget
import app.logging.HubLog
import app.nonfatals.NonFatalsPlugin
import app.registry.EventHandler
import app.repro.ReproConfigProvider
import app.repro.ReproFeatureBase
import app.results.ResultReporting
import app.sessions2.SessionEvent
import app.sessions2.SessionStartEvent
import app.sessionstore.SessionIdStore
import app.auth.CollectStateCoroutine
import app.target.ImageTarget
import app.text.LogMessage
import app.text.Outlines
import app.threading.BackgroundExecutor
import app.treatment.sync.TreatmentPlanViewModel
import app.treatment.ui.ViewNode
import app.util2.TreatmentFormatter
import app.validation.WithholdingValidator
import ui.helpers.SystemServices

/**
 * caseIndex is fixed at construction and picks the action on every invoke, so one instance repeats
 * the same action with the same captured values each time it runs.
 */
class SettingsActionLambda(val caseIndex: Int, val capturedFirst: Any?, val capturedSecond: Any?) : Lambda<Any?>(0), () -> Any? {
    /**
     * Handles 5, 9, 10 and 11; for any other index the when has no match and the method returns
     * having done nothing.
     */
    fun runCase() {
        val index = caseIndex
        val second = capturedSecond
        val first = capturedFirst
        when (index) {
            5 -> {
                val target = first as ImageTarget
                val node = second as ViewNode
                // Index 5 only wraps the target and node, with the number 27, in n0_2 and passes
                // that to BackgroundExecutor.execute; nothing else happens in this case.
                BackgroundExecutor.execute(androidx.appcompat.app.n0_2(27, target, node))
                return
            }
            9 -> {
                val store = first as BaseLogStore
                val log = second as LogMessage
                // Index 9: any exception from the label lookup, from building or running the
                // FileLogOperation, or from the cast to Unit is caught by runCatching and handed,
                // with a message naming the store, to ResultReporting.reportFailure instead of
                // reaching the caller.
                val outcome = runCatching {
                    HubLog.debug("[Hub] Inserting log in " + store.getLabel() + " data store")
                    val operation = FileLogOperation(log, store.featureConfig)
                    store.runOperation(FileSelector(0), operation) as Unit
                }
                ResultReporting.reportFailure(outcome, "[Hub] Error while store log in " + store.getLabel() + " data store.")
                return
            }
            10 -> {
                val store = first as IbgLogStore
                val label = store.name
                val event = second as SessionEvent
                HubLog.debug("[Hub] " + label + " data store received event " + event)
                // Only a SessionStartEvent leads to work; every other event is logged at debug
                // level and then ignored.
                if (event is SessionStartEvent) {
                    val feature = store.name
                    val res = runCatching {
                        // When com.bumptech.glide.d_2.e0 returns true for "INSTABUG_LOGS" the
                        // store is flushed; otherwise submit is called with the store's
                        // featureConfig and FileSelector(0). Either way an exception is caught and
                        // passed to reportFailure.
                        val enabled: IbgLogStore? = if (com.bumptech.glide.d_2.e0("INSTABUG_LOGS")) store else null
                        if (enabled != null) {
                            HubLog.info("[Hub] " + feature + "feature is enabled, initializing")
                            enabled.flush()
                        } else {
                            HubLog.info("[Hub] " + feature + " feature is disabled, deleting ...")
                            store.submit(store.featureConfig, FileSelector(0))
                        }
                    }
                    ResultReporting.reportFailure(res, Outlines.concat("[Hub] Error while handing ", feature, " feature state changes."))
                }
                return
            }
            // Index 11 follows the same flow as index 10, but for a NetworkLogStore and keyed on
            // "NETWORK_LOGS".
            11 -> {
                val store = first as NetworkLogStore
                val label = store.name
                val event = second as SessionEvent
                HubLog.debug("[Hub] " + label + " data store received event " + event)
                if (event is SessionStartEvent) {
                    val feature = store.name
                    val res = runCatching {
                        val enabled: NetworkLogStore? = if (com.bumptech.glide.d_2.e0("NETWORK_LOGS")) store else null
                        if (enabled != null) {
                            HubLog.info("[Hub] " + feature + "feature is enabled, initializing")
                            enabled.flush()
                        } else {
                            HubLog.info("[Hub] " + feature + " feature is disabled, deleting ...")
                            store.submit(store.featureConfig, FileSelector(0))
                        }
                    }
                    ResultReporting.reportFailure(res, Outlines.concat("[Hub] Error while handing ", feature, " feature state changes."))
                }
                return
            }
        }
    }

    /**
     * Index 4 casts first to a SessionStartEvent and saves its sessionId through AnrLocator before
     * syncing the BackgroundAnrPlugin; every other index casts first to a String session id and
     * uses ServiceLocator and NonFatalsPlugin. In both paths the id is saved before
     * syncEnabledState runs.
     */
    fun runAltCase() {
        val index = caseIndex
        val second = capturedSecond
        val first = capturedFirst
        when (index) {
            4 -> {
                (AnrLocator.sessionIdStore.value as SessionIdStore).save((first as SessionStartEvent).sessionId)
                BackgroundAnrPlugin.syncEnabledState(second as BackgroundAnrPlugin)
                return
            }
            else -> {
                (ServiceLocator.sessionIdStore.value as SessionIdStore).save(first as String)
                NonFatalsPlugin.syncEnabledState(second as NonFatalsPlugin)
                return
            }
        }
    }

    /**
     * Routing: 0 to 3 go to invokeInner, 4 and any unlisted index go to runAltCase, and 5, 9, 10
     * and 11 go to runCase (6 and 7 are EventDeliveryLambda's, 13 ReproConfigLambda's). Only 8 and
     * 12 return a value other than Unit.
     */
    override fun invoke(): Any? {
        val index = caseIndex
        when (index) {
            0, 1, 2, 3 -> {
                invokeInner()
                return Unit
            }
            4 -> {
                runAltCase()
                return Unit
            }
            5, 9, 10, 11 -> {
                runCase()
                return Unit
            }
            // Index 8 assigns the operations directory before flush, so the flush already sees the
            // new directory. The block yields true, and false is passed to getOrReport as the
            // fallback for a thrown exception, so this case returns a Boolean.
            8 -> {
                val store = capturedFirst as BaseLogStore
                val directory = capturedSecond as OperationsDirectory
                val outcome = runCatching {
                    HubLog.debug("[Hub] " + store.getLabel() + " data store is being initialized with ops dir " + directory)
                    store.operationsDirectory = directory
                    store.flush()
                    true
                }
                return ResultReporting.getOrReport(outcome, false, "[Hub] Error while initializing " + store.getLabel() + " data store.") as Boolean
            }
            // Index 12 builds a dialog from the captured n_2 and Context: builder.a and the
            // context go into g_2, the inflated progress layout into params.o and builder.b into
            // params.k. The text view and bar found in the layout are stored back on builder as f
            // and e, and dialogBuilder.d() is returned.
            12 -> {
                val builder = capturedFirst as androidx.recyclerview.widget.n_2
                val context = capturedSecond as Context
                val theme = builder.a
                val dialogBuilder = androidx.appcompat.app.g_2(theme, context)
                val view = View.inflate(context, R.layout.instabug_progress_dialog, null)
                val params = dialogBuilder.e
                (params as androidx.appcompat.app.c_2).o = view
                params.k = builder.b
                // findViewById returns null when the id is absent from the inflated view, so the
                // text is set only on a view that exists; a null is still stored on builder.
                val textView = view.findViewById(R.id.ib_progress_text) as TextView?
                builder.f = textView
                if (textView != null) {
                    textView.setText(builder.d as String)
                }
                val bar = view.findViewById(R.id.ib_progress_bar) as ProgressBar?
                builder.e = bar
                if (bar != null && bar.getIndeterminateDrawable() != null) {
                    // The bar is tinted with builder.c only when it exists and also has an
                    // indeterminate drawable.
                    ComposeHelper.tint(bar.getIndeterminateDrawable(), builder.c)
                }
                return dialogBuilder.d()
            }
            else -> {
                runAltCase()
                return Unit
            }
        }
    }

    /**
     * Handles 0 to 3; invoke sends only those indices here, so the else branch runs for index 3,
     * which casts first to o_2 and passes second, cast to ImageViewTarget, to its a method.
     */
    fun invokeInner() {
        val index = caseIndex
        val second = capturedSecond
        val first = capturedFirst
        when (index) {
            // Index 0 calls the captured callback before opening the settings screen, so the
            // callback's effects come first; the intent targets this app's own package.
            0 -> {
                (first as () -> Any?).invoke()
                val context = second as Context
                val intent = Intent()
                // This action together with the android.provider.extra.APP_PACKAGE extra opens the
                // platform's per-app notification settings screen.
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName())
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context such
                // as the application context; without it Android throws there.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return
            }
            1 -> {
                val scope = first as CoroutineScope
                val sheetState = second as g5_2
                // Index 1 launches CollectStateCoroutine with the sheet state in the captured
                // scope and discards the returned Job, so only cancelling the scope can stop it
                // early.
                scope.launch(block = CollectStateCoroutine(sheetState, null) as suspend CoroutineScope.() -> Unit)
                return
            }
            // Index 2 copies the current treatment plan into the withholding form state and the
            // drug selection. If the plan value is null, result stays null and the block at the
            // end blanks the summary, holding period, comment and notes.
            2 -> {
                val meat = first as MeatWithholdingState
                val viewModel = second as TreatmentPlanViewModel
                val value = viewModel.treatmentPlan.value as DorneRa?
                val drugSelection = viewModel.isAddMedicineVisible().drugSelection
                val drugList = viewModel.isAddMedicineVisible().drugList
                val submitting = viewModel.isSubmitting.value as Boolean
                val notesField = meat.notesField
                val holdingPeriod = meat.holdingPeriod
                val commentState = meat.comment
                val doseSummary = meat.doseSummary
                var result: Unit?
                if (value != null) {
                    val prompt = Pair(true, "Please review the details below.")
                    meat.reviewPrompt.value = prompt
                    val productName = value.productName
                    // Missing plan fields become empty strings before formatting, so the
                    // formatters never receive null.
                    val productText = productName ?: ""
                    val doseAmount = value.doseAmount
                    val doseText = doseAmount ?: ""
                    var unitText = value.doseUnit
                    if (unitText == null) { unitText = "" }
                    val frequency = value.frequency
                    // Example: "12 hr" becomes "12" (every "hr" removed, then trimmed), and a null
                    // frequency gives "".
                    val frequencyText = frequency?.replace("hr", "", false)?.trim() ?: ""
                    doseSummary.value = TreatmentFormatter.formatDoseSummary(productText, doseText, unitText, frequencyText)
                    val milkWithholding = value.milkWithholding
                    val milkText = milkWithholding ?: ""
                    val meatWithholding = value.meatWithholding
                    val meatText: String
                    if (meatWithholding == null) {
                        meatText = ""
                    } else {
                        meatText = meatWithholding
                    }
                    val noteText = value.withholdingNote
                    // The third argument is always the empty string, and a null note becomes "".
                    holdingPeriod.value = TreatmentFormatter.formatHoldingPeriod(milkText, meatText, "", noteText ?: "")
                    val comment = value.comment
                    commentState.value = comment ?: ""
                    val notes = value.notes
                    val notesText: String = notes ?: ""
                    notesField.value = TextFieldValue(notesText)
                    if (drugSelection != null) {
                        drugSelection.notes = notes ?: ""
                    }
                    // commentState was just set from the plan, so the selection receives comment
                    // ?: "" as well.
                    if (drugSelection != null) {
                        val commentValue = commentState.value as String
                        drugSelection.comment = commentValue
                    }
                    val hoursText = frequency?.replace("hr", "", false)?.trim() ?: ""
                    // The dose is blanked when validate returns an empty string for the hours and
                    // drug list, the list is not empty and no submit is running; otherwise it is
                    // copied from the plan. Example: "12 hr", one drug, not submitting, validate
                    // returns "": the summary and all four dose fields end up empty.
                    if (WithholdingValidator.validate(hoursText, drugList).length > 0 == false && drugList.size != 0 && !submitting) {
                        doseSummary.value = ""
                        drugSelection?.dose?.productName = ""
                        drugSelection?.dose?.doseAmount = ""
                        drugSelection?.dose?.frequency = ""
                        drugSelection?.dose?.doseUnit = ""
                    } else {
                        drugSelection?.dose?.productName = productName ?: ""
                        drugSelection?.dose?.doseAmount = doseAmount ?: ""
                        // Only " hr" with its leading space is removed here and nothing is
                        // trimmed, so "12 hr" gives "12" while "12hr" stays "12hr".
                        drugSelection?.dose?.frequency = if (frequency != null) frequency.replace(" hr", "", false) else ""
                        drugSelection?.dose?.doseUnit = value.doseUnit ?: ""
                    }
                    // Withholding values are copied whichever dose branch ran above.
                    drugSelection?.withHolding?.milk = milkWithholding ?: ""
                    drugSelection?.withHolding?.meat = meatWithholding ?: ""
                    result = Unit
                } else {
                    result = null
                }
                // result is null only when the plan value was null.
                if (result == null) {
                    doseSummary.value = ""
                    holdingPeriod.value = ""
                    commentState.value = ""
                    SystemServices.reset("", 0L, 6, notesField)
                }
                return
            }
            else -> {
                (first as com.bumptech.glide.o_2).a(second as ImageViewTarget)
                return
            }
        }
    }
}
