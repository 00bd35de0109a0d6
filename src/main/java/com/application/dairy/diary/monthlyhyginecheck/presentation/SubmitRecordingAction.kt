/*
 * Runs one of three callbacks chosen by type, casting prevState and TAG to what each needs. Type 0
 * adds a lifecycle observer bound to a DiaryViewModel and returns an ObserverRemovalTask for it.
 * Type 1 passes the list item at the given index to a function. Any other type stores a checkbox
 * value, stamps the selected record's page and launches its sync.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.application.dairy.diary.login.presentation.ObserverRemovalTask
import app.parsing.RecordPair
import kotlinx.coroutines.launch
import model.MonthlyPeriod
import reporting.ErrorReporter
import app.util2.TreatmentFormatter
import app.sync4.DiaryViewModel
import app.sync4.RecordingSyncTask

class SubmitRecordingAction(
    val type: Int,
    val prevState: Any?,
    val TAG: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (type) {

            0 -> {
                val lifecycle = (prevState as Lifecycle)
                val viewModel = (TAG as DiaryViewModel)
                val observer = `MHCSummeryComposableKt$MCHSummary$2$observer$1`(viewModel)
                lifecycle.addObserver(observer)
                ObserverRemovalTask(lifecycle, observer, 4)
            }
            // The argument is an index into TAG; an out-of-range index throws here.
            1 -> {
                (prevState as Function1<Any?, Any?>).invoke((TAG as List<*>)[(p1 as Number).toInt()])
            }
            else -> {
                val checked = p1 as Boolean
                try {
                    val checkedState = prevState as MutableState<Boolean>
                    checkedState.value = checked
                    // Only the first pair whose page recordId matches the selected record id is
                    // stamped and synced; with no match nothing happens.
                    val recordPairs = ((TAG as DiaryViewModel).recordsState.value as Iterable<RecordPair>).filter {
                        it.page.recordId == (TAG as DiaryViewModel).selectedRecordId.value
                    }
                    if (recordPairs.isNotEmpty()) {
                        // Checked sets FARM_DRIED_OFF and unchecked sets SUBMITTED_VIA_APP; both
                        // record the current user and timestamp.
                        if (checkedState.value) {
                            recordPairs[0].page.status = "FARM_DRIED_OFF"
                            recordPairs[0].page.submittedBy =
                                (TAG as DiaryViewModel).currentUser
                            // The label joins the selected period's label, a dash, and then start
                            // - end; label May, start 01 and end 31 give "May-01 - 31".
                            recordPairs[0].page.submittedAt =
                                TreatmentFormatter.currentIsoTimestamp2()
                            (recordPairs[0].page).periodLabel =
                                (((TAG as DiaryViewModel).periods.value as List<MonthlyPeriod>)[((TAG as DiaryViewModel).selectedPeriodIndex.value as Number).toInt()].label)
                                    .toString() + "-" + ((TAG as DiaryViewModel).periodStart + " - " + (TAG as DiaryViewModel).periodEnd)
                        } else {

                            (recordPairs[0].page).status = "SUBMITTED_VIA_APP"
                            recordPairs[0].page.submittedBy =
                                (TAG as DiaryViewModel).currentUser
                            recordPairs[0].page.submittedAt =
                                TreatmentFormatter.currentIsoTimestamp2()


                            recordPairs[0].page.submittedAt =
                                TreatmentFormatter.currentIsoTimestamp2()
                            (recordPairs[0].page).periodLabel =
                                (((TAG as DiaryViewModel).periods.value as List<MonthlyPeriod>)[((TAG as DiaryViewModel).selectedPeriodIndex.value as Number).toInt()].label)
                                    .toString() + "-" + ((TAG as DiaryViewModel).periodStart + " - " + (TAG as DiaryViewModel).periodEnd)

                        }
                        (TAG as DiaryViewModel).viewModelScope.launch {
                            // Runs in viewModelScope after the page fields are set, so it outlives
                            // this callback but not the view model.
                            RecordingSyncTask(recordPairs[0], TAG as DiaryViewModel)()
                        }
                    }
                } catch (e: Exception) {
                    // Any failure, such as a bad cast or a period index past the end of the list,
                    // is reported and swallowed; the checkbox state set earlier stays changed.
                    ErrorReporter.getInstance().logError(Exception(e), null, null)
                }
                Unit
            }
        }

    }
}
