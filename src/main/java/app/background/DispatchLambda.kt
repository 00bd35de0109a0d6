/*
 * Packs many unrelated zero-argument actions into one class. Each instance holds a case index and
 * up to three captured values, and invoke() switches on that index. Cases 0 to 4 and 18 compute
 * and return a value. Cases 5 to 17 and 19 to 28 run performAction() and return Unit. Any other
 * index runs a settings branch. The casts are not checked against the index, so a caller must
 * supply values of the types the chosen case expects, or a ClassCastException is thrown when the
 * lambda runs.
 */
package app.background

import analytics.Analytics
import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.AbstractComposeView
import animal.AddAnimalForm
import animal.AnimalViewModel
import callback.ResultCallback
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.customproduct.CustomProductLambda
import com.application.dairy.diary.customproduct.CustomProductLaunchTask
import com.application.dairy.diary.customproduct.CustomProductViewModel
import com.application.dairy.diary.monthlyhyginecheck.presentation.MonthlyHygieneLambda
import com.application.dairy.diary.monthlyhyginecheck.presentation.SummaryListNavOptions
import com.application.dairy.diary.monthlyhyginecheck.presentation.SummaryNavOptions
import com.application.dairy.diary.monthlyhyginecheck.presentation.TimeUnit
import com.application.dairy.diary.montlynumber.presentation.MonthlyNumberSheetTask
import com.application.dairy.diary.settings.SettingsLambda
import document.Document
import app.dornera.ui.IndividualRelationshipRecord as Farm
import app.diary.tabs.m4_2
import issue.IssueViewModel
import issueedit.IssueEditViewModel
import issueforms.IssueDetailForm
import issueforms.IssueStockForm
import issueforms.IssueTypeForm
import main.CustomProductTask
import main.DocumentTask
import app.sync4.MainViewModel
import main.TreatmentListTask
import main.TreatmentTask
import model.Event
import model.HygieneCheck
import model.Issue
import model.IssueStock
import model.Treatment
import product.CustomProduct
import record.TreatmentRecord
import session.Session
import util.DateUtils
import java.util.Calendar
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument lambda whose behaviour is selected by [caseIndex] and which works on the
 * three captured values [first], [second] and [third].
 */
class DispatchLambda private constructor(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Takes the captured values first and the index last, then passes them to the private
     * constructor in its own order. The index alone decides how the three values are read.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) : this(caseIndex, first, second, third)

    /**
     * Has the same effect as the constructor above, but the third argument is typed. This lets a
     * call site pass that value first without any ambiguity between overloads.
     */
    constructor(third: k0.a1_2<*>, first: Any?, second: Any?, caseIndex: Int) : this(caseIndex, first, second, third)

    /**
     * Fixes the index at 19. The scope becomes first, the sheet state becomes second, and the
     * holder stays third. These match the casts in performAction case 19, which launches the sheet
     * task on the scope and then writes false into the holder.
     */
    constructor(scope: kotlinx.coroutines.b0_2, third: k0.a1_2<*>, sheetState: m4_2) : this(19, scope, sheetState, third)

    /**
     * Cases 18 and 28 fall in different branches here. Case 18 returns an Int, while 28 reaches
     * the last else in performAction. An index outside 0 to 28, even a negative one, falls through
     * to the settings branch.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // Reads second's value as a function and applies it to first. The field a of the
                // result is the source centre, which is combined below with the anchor held in
                // third.
                val sourceCenter = (((second as k0.n2_2<*>).value as (g2.b_2) -> Any?)
                    .invoke(first as g2.b_2) as z0.c_2).a
                val anchor = third as k0.a1_2<*>
                // The anchor and the source centre are combined with z0.c_2.f only when both pass
                // ak.c_2.a0. If either fails, the fixed value z0.c_2.d is used instead.
                val position = if (ak.c_2.a0((anchor.value as z0.c_2).a) && ak.c_2.a0(sourceCenter))
                    z0.c_2.f((anchor.value as z0.c_2).a, sourceCenter) else z0.c_2.d
                z0.c_2(position)
            }

            1 -> {
                // All three captured values are functions read at call time, so the range follows
                // their latest results and not the values at construction.
                val firstVisible = ((first as () -> Any?).invoke() as Number).toInt()
                val windowSize = ((second as () -> Any?).invoke() as Number).toInt()
                val extra = ((third as () -> Any?).invoke() as Number).toInt()
                // Integer division rounds firstVisible down to the start of its window. For
                // example, firstVisible 23, windowSize 10 and extra 5 give a start of 20, and the
                // range then runs from 15 to 35. A windowSize of zero throws ArithmeticException.
                val start = firstVisible / windowSize * windowSize
                // The lower bound is clamped at 0, so near the top of the list, for example with
                // firstVisible 3, the range starts at 0 rather than at a negative index.
                hb.a_2.X0(Math.max(start - extra, 0), start + windowSize + extra)
            }

            2 -> {
                val node = first as b0.n_2
                // The result is null whenever b0.n_2.l returns no bounds, and in that case the
                // responder checks below are skipped.
                val bounds = b0.n_2.l(node, second as androidx.compose.ui.layout.LayoutCoordinates, third as () -> Any?)
                var rect: z0.d_2? = null
                if (bounds != null) {
                    val responder = node.g
                    // A missing responder is reported through vl.x_2.H with the field name and
                    // then raises NullPointerException, so the case never returns a rect without
                    // one.
                    if (responder == null) {
                        vl.x_2.H("responder")
                        throw NullPointerException()
                    }
                    val requester = responder as x.e_2
                    // A zero value in requester.m is treated as "not placed yet" and fails fast
                    // with the stated message, instead of computing a shift from unplaced
                    // coordinates.
                    if (g2.i_2.a(requester.m, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    val shift = requester.o(requester.m, bounds)
                    // The bounds are moved by the negated x and y components of the shift, which
                    // cancels the offset the requester reported.
                    rect = bounds.d(ak.c_2.q(-z0.c_2.c(shift), -z0.c_2.d(shift)))
                }
                rect
            }

            // Returns the newly built object. The third value must be a one-argument function
            // because it is handed straight to the constructor.
            3 -> g0.a1_2(first as g0.b1_2, second as v.m_2, third as (Any?) -> Unit)

            // Behaves like case 3, except that first is passed without a cast, so any value is
            // accepted in that position.
            4 -> g0.u6_2(first, second as v.m_2, third as (Any?) -> Unit)

            18 -> {
                val mode = second as k0.a1_2<*>
                // In Hour mode the value of third is returned unchanged. In any other mode the
                // value of first is divided by 5 with integer division, so 37 gives 7 and 4 gives
                // 0.
                if (mode.value as TimeUnit == TimeUnit.Hour) {
                    ((third as k0.a1_2<*>).value as Number).toInt()
                } else {
                    ((first as k0.a1_2<*>).value as Number).toInt() / 5
                }
            }

            // Cases without a result run their action and return Unit.
            5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17,
            19, 20, 21, 22, 23, 24, 25, 26, 27, 28 -> {
                // performAction repeats the switch on the same index. Callers only reach its cases
                // through this branch or by calling it directly.
                performAction()
                Unit
            }

            else -> {
                // The settings branch. It wraps the manager and callback in a SettingsLambda and
                // hands that, together with the activity and the flag value 16, to em.c_2.n.
                val manager = first as k1.b_2
                val activity = second as Activity
                val callback = third as xd.b_2
                val action = SettingsLambda(5, manager, callback)
                em.c_2.n(androidx.emoji2.text.n_2(callback, activity, action, 16))
                Unit
            }
        }
    }

    /**
     * This is public, so a direct call with index 18, 28 or any value outside 5 to 27 runs the
     * last else branch, which treats the captured values as an issue-stock edit.
     */
    fun performAction() {
        when (caseIndex) {
            // Emits one of three things: the content from first, the fallback content from third,
            // or neither. If there is neither, it either advances the skip count or copies the
            // reader's current group.
            5 -> {
                val content = first as ((Any?, Any?) -> Any?)?
                val key = com.bumptech.glide.d_2.c
                if (content != null) {
                    val composer = second as k0.w_2
                    // Each a0(200, key) is paired with s(false) after Q. The two calls must stay
                    // together so that what is opened here is closed on the same path.
                    composer.a0(200, key)
                    com.bumptech.glide.e_2.Q(composer, content)
                    composer.s(false)
                } else {
                    val composer = second as k0.w_2
                    // The fallback in third is used only when composer.v is set and third is
                    // neither null nor the be.a_2.h value. Otherwise this group is skipped or
                    // copied below.
                    if (composer.v && third != null && third != be.a_2.h) {
                        composer.a0(200, key)
                        com.bumptech.glide.e_2.Q(composer, third as (Any?, Any?) -> Any?)
                        composer.s(false)
                    } else if (composer.r.isEmpty()) {
                        // When composer.r is empty, the skip count in composer.l is increased by
                        // what D.n() returns, and nothing is emitted.
                        val skipped = composer.l
                        composer.l = composer.D.n() + skipped
                    } else {
                        // When composer.r is not empty, the group key, the data key (null when the
                        // reader is at or past its end) and the aux value are read before the
                        // reader moves. They are then passed unchanged to both j0 and k0.
                        val reader = composer.D
                        val groupKey = reader.f()
                        val current = reader.g
                        val end = reader.h
                        val groups = reader.b
                        val dataKey = if (current < end) {
                            reader.k(current, groups)
                        } else {
                            null
                        }
                        val aux = reader.e()
                        // The order j0, c0, M, reader.d(), k0 is kept. The reader is advanced by
                        // d() only after M, and k0 receives the values saved before that move.
                        composer.j0(groupKey, dataKey, aux)
                        composer.c0(null, com.bumptech.glide.e_2.t(reader.g, groups))
                        composer.M()
                        reader.d()
                        composer.k0(groupKey, dataKey, aux)
                    }
                }
            }

            // Works in three passes around the call on third. First it saves and clears each
            // child's flag l into m, then it moves siblings in state 2 to state 3, and finally it
            // calls v0 on every child whose l is still false after the call.
            6 -> {
                val delegate = first as p1.j0_2
                val children = delegate.s.a.z()
                val childCount = children.f
                if (childCount > 0) {
                    val content = children.d
                    var index = 0
                    do {
                        // Non-null assertion: a child whose C.l is null throws
                        // NullPointerException here and in the final loop.
                        val child = (content[index] as p1.e0_2).C.l!!
                        child.m = child.l
                        child.l = false
                    } while (++index < childCount)
                }
                val siblings = (second as p1.m0_2).a.z()
                val siblingCount = siblings.f
                if (siblingCount > 0) {
                    val content = siblings.d
                    var index = 0
                    do {
                        val sibling = content[index] as p1.e0_2
                        if (sibling.O == 2) {
                            sibling.O = 3
                        }
                    } while (++index < siblingCount)
                }
                // delegate.j is called with r1_2.D before third's A0().e() and with r1_2.E after
                // it. The two calls bracket that work and must stay in this order.
                delegate.j(e0.r1_2.D)
                (third as p1.o0_2).A0().e()
                delegate.j(e0.r1_2.E)
                // The children are read again after the work is done, and v0 is called only on
                // those whose l flag the call did not set back to true.
                val placed = delegate.s.a.z()
                val placedCount = placed.f
                if (placedCount > 0) {
                    val content = placed.d
                    var index = 0
                    do {
                        val child = (content[index] as p1.e0_2).C.l!!
                        if (!child.l) {
                            child.v0()
                        }
                    } while (++index < placedCount)
                }
            }

            // Runs one pass over the children of delegate.a. It resets root.z, then for each child
            // it moves x into y and sets x to Int.MAX_VALUE. It moves any child whose N is 2 to 3,
            // then runs third's work between the two measurePass.j calls.
            7 -> {
                val delegate = first as p1.m0_2
                val root = delegate.a
                // root.z is a field that is set to 0. It is separate from the z() call that lists
                // the children.
                root.z = 0
                val children = root.z()
                val childCount = children.f
                if (childCount > 0) {
                    val content = children.d
                    var index = 0
                    do {
                        val child = content[index] as p1.e0_2
                        // The old x is kept in y, and Int.MAX_VALUE marks a child that the call
                        // below has not yet assigned.
                        child.y = child.x
                        child.x = Int.MAX_VALUE
                        if (child.N == 2) {
                            child.N = 3
                        }
                    } while (++index < childCount)
                }
                val measurePass = second as p1.l0_2
                measurePass.j(p1.i0_2.g)
                (third as p1.e0_2).v().A0().e()
                val node = delegate.a
                val placed = node.z()
                val placedCount = placed.f
                if (placedCount > 0) {
                    val content = placed.d
                    var index = 0
                    do {
                        val child = content[index] as p1.e0_2
                        // A change means the call gave the child a new x. For example, a y of 4
                        // and an x of 2 trigger node.N() and node.C(), while a child whose x is
                        // still Int.MAX_VALUE also gets K().
                        if (child.y != child.x) {
                            node.N()
                            node.C()
                            if (child.x == Int.MAX_VALUE) {
                                child.K()
                            }
                        }
                    } while (++index < placedCount)
                }
                // Closes the pass opened with p1.i0_2.g. Any new step added in this case belongs
                // between the two measurePass.j calls.
                measurePass.j(p1.i0_2.h)
            }

            // Detaches in two places. It removes the attach-state listener from the view and
            // removes third from the collection in field a that bm.h_2.n returns for the view.
            8 -> {
                val view: View = first as AbstractComposeView
                view.removeOnAttachStateChangeListener(second as l.g_2)
                val listener = third as be.a_2
                bm.h_2.n(view).a.remove(listener)
            }

            // Builds an analytics event name. It trims first with xq.m_2.A1, drops every character
            // for which mj.a_2.N returns true, then logs the event and calls the optional
            // follow-ups.
            9 -> {
                val trimmed = xq.m_2.A1(first as String).toString()
                val builder = StringBuilder()
                for (index in 0 until trimmed.length) {
                    val character = trimmed[index]
                    if (!mj.a_2.N(character)) {
                        builder.append(character)
                    }
                }
                val cleanNumber = builder.toString()
                val bundle = Bundle()
                val farmSourceId = Session.farmSourceId
                // Farm_Source_ID is sent as "Unknown" when the session value is null or empty.
                // Cases 13, 20 and 23 repeat the same rule.
                bundle.putString("Farm_Source_ID", if (farmSourceId.isNullOrEmpty()) "Unknown" else Session.farmSourceId)
                Analytics.logEvent(MainApplication.instance, cleanNumber, bundle)
                (second as (() -> Any?)?)?.invoke()
                (third as i4.z_2?)?.m()
            }

            // Clears the holder in third first, so its value is already false when the task starts
            // on the view model's scope.
            10 -> {
                (third as k0.a1_2<Any?>).value = false
                val viewModel = first as CustomProductViewModel
                // The navigation controller is wrapped with case 2 of CustomProductLambda. It is
                // passed to the launched task as that task's completion action.
                val onDone = CustomProductLambda(second as i4.z_2, 2)
                vl.x_2.x(ue.c_2.h0(viewModel), null, 0, CustomProductLaunchTask(viewModel, onDone, null), 3)
            }

            // Stores the chosen product before navigating, so the summary screen reads it from the
            // shared view model.
            11 -> {
                (first as MainViewModel).selectedCustomProduct.value = second as CustomProduct
                i4.o_2.l(third as i4.z_2, "farm_custom_product_summary", null, 6)
            }

            // Like case 10, the holder is cleared before the launch. Here the product goes
            // straight into CustomProductTask.
            12 -> {
                (third as k0.a1_2<Any?>).value = false
                val viewModel = first as MainViewModel
                val product = second as CustomProduct
                vl.x_2.x(ue.c_2.h0(viewModel), null, 0, CustomProductTask(product, viewModel, null), 3)
            }

            13 -> {
                val encryptedKey = first as String
                // The key repeats the value, so "abc" becomes "abc_abc_istcaccepted". The stored
                // flag is written as true and applied before the event is logged and the help
                // screen opens.
                val key = encryptedKey + "_" + encryptedKey + "_istcaccepted"
                val editor = mj.a_2.o().edit() as q4.a_2
                editor.putBoolean(key, true)
                editor.apply()
                val bundle = Bundle()
                val farmSourceId = Session.farmSourceId
                bundle.putString("Farm_Source_ID", if (farmSourceId.isNullOrEmpty()) "Unknown" else Session.farmSourceId)
                Analytics.logEvent(MainApplication.instance, "EulaAccepted", bundle)
                // Unlike the other navigation cases, third is cast to i4.o_2 here and not to
                // i4.z_2.
                i4.o_2.l(third as i4.o_2, "HELP", null, 6)
            }

            // Launches TreatmentListTask only when the first record has both a recordId and a
            // createdAt. It passes that recordId, or "" if none is found, together with the full
            // list.
            14 -> {
                (third as k0.a1_2<Any?>).value = false
                val records = first as List<TreatmentRecord>
                if ((records[0].entity as Treatment).recordId != null) {
                    val viewModel = second as MainViewModel
                    if ((records[0].entity as Treatment).createdAt != null) {
                        var recordId = ""
                        if (!records.isEmpty()) {
                            val id = (records[0].entity as Treatment).recordId
                            if (id != null) {
                                recordId = id
                            }
                        }
                        vl.x_2.x(ue.c_2.h0(viewModel), null, 0, TreatmentListTask(viewModel, recordId, records, null), 3)
                    }
                }
            }

            // Treats first as a single record. The task is launched only when its treatment has a
            // recordId, although the holder in third is cleared either way.
            15 -> {
                (third as k0.a1_2<Any?>).value = false
                val treatment = (first as TreatmentRecord).entity as Treatment
                if (treatment.recordId != null) {
                    val viewModel = second as MainViewModel
                    vl.x_2.x(ue.c_2.h0(viewModel), null, 0, TreatmentTask(treatment, viewModel, null), 3)
                }
            }

            // For a check with both a form ID and a response ID, builds a submitted event for the
            // selected farm and saves it, with MonthlyHygieneLambda case 0 as the completion. Any
            // other check opens the summary route instead. Both paths then record the selection on
            // the view model.
            16 -> {
                val check = first as HygieneCheck
                val hasFormId = check.formId.length > 0
                val responseId = check.responseId
                val year = check.year
                val month = check.month
                // An empty formId or responseId sends the user to the summary route, and
                // "reports_mhc_summary/{label}" is passed to l1 with the check's label.
                if (hasFormId && responseId.length > 0) {
                    val viewModel = second as MainViewModel
                    val farms = viewModel.farms.value as List<*>
                    val selectedIndex = viewModel.selectedFarmIndex
                    // The farm is picked by selectedFarmIndex from the current farms list. An
                    // index outside the list throws IndexOutOfBoundsException.
                    val farmCode = (farms[(selectedIndex.value as Number).toInt()] as Farm).farmCode
                    val farmsState = viewModel.farms
                    val farmId = ((farmsState.value as List<*>)[(selectedIndex.value as Number).toInt()] as Farm).farmId
                    val checkResponseId = check.responseId
                    // The event's third field is the period formatted from the check's month and
                    // year. Case 17 puts the current date there instead.
                    val period = DateUtils.formatPeriod(month, year)
                    val createdDate = DateUtils.currentDate()
                    // The title is passed to l1 with "$" and "", and then stored in the event with
                    // the user name and update date.
                    val title = xq.m_2.l1("Monthly Hygiene Assessment - " + check.title, "\$", "", false)
                    val eventCode = u.i_2.h(farmCode, "-").append(check.code).toString()
                    val userName = viewModel.userName
                    val updatedDate = DateUtils.currentDate()
                    val periodCode = v.j_2.e(
                        ((farmsState.value as List<*>)[(selectedIndex.value as Number).toInt()] as Farm).farmCode,
                        "-",
                        DateUtils.periodKey(month, year)
                    )
                    // The event has the status "SUBMITTED_VIA_APP", and the two trailing integer
                    // arguments are passed unchanged.
                    viewModel.saveEvent(
                        Event(null, null, period, null, eventCode, farmId, farmCode, createdDate, null, checkResponseId, "SUBMITTED_VIA_APP", null,
                            "Monthly Hygiene Assessment", null, null, periodCode, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, title, userName, updatedDate, null, -38645, 9215),
                        MonthlyHygieneLambda(0, third as i4.z_2, check)
                    )
                } else {
                    (third as i4.z_2).k(
                        xq.m_2.l1("reports_mhc_summary/{label}", "{label}", check.label, false),
                        SummaryNavOptions.INSTANCE
                    )
                }
                // These selection writes happen on both branches, after the save or the navigation
                // has been requested.
                val viewModel = second as MainViewModel
                viewModel.selectedCheckName.value = check.name
                viewModel.selectedResponseId.value = responseId
                viewModel.selectedMonth = month
                viewModel.selectedYear = year
            }

            // Same flow as case 16, but it uses the first check of a list. The event gets the
            // current date instead of a formatted period and a null status. It completes with
            // MonthlyHygieneLambda case 1, and the fallback route uses SummaryListNavOptions.
            17 -> {
                val checks = first as List<HygieneCheck>
                // An empty list throws IndexOutOfBoundsException here, because checks[0] is read
                // before anything else.
                if (checks[0].formId.length > 0 && checks[0].responseId.length > 0) {
                    val viewModel = second as MainViewModel
                    val farms = viewModel.farms.value as List<*>
                    val selectedIndex = viewModel.selectedFarmIndex
                    val farmCode = (farms[(selectedIndex.value as Number).toInt()] as Farm).farmCode
                    val farmsState = viewModel.farms
                    val farmId = ((farmsState.value as List<*>)[(selectedIndex.value as Number).toInt()] as Farm).farmId
                    val checkResponseId = checks[0].responseId
                    val startDate = DateUtils.currentDate()
                    val createdDate = DateUtils.currentDate()
                    val title = xq.m_2.l1("Monthly Hygiene Assessment - " + checks[0].title, "\$", "", false)
                    val eventCode = v.j_2.e(farmCode, "-", checks[0].code)
                    val userName = viewModel.userName
                    val updatedDate = DateUtils.currentDate()
                    val periodCode = v.j_2.e(
                        ((farmsState.value as List<*>)[(selectedIndex.value as Number).toInt()] as Farm).farmCode,
                        "-",
                        DateUtils.periodKey(checks[0].month, checks[0].year)
                    )
                    viewModel.saveEvent(
                        Event(null, null, startDate, null, eventCode, farmId, farmCode, createdDate, null, checkResponseId, null, null,
                            "Monthly Hygiene Assessment", null, null, periodCode, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, title, userName, updatedDate, null, -37621, 9215),
                        MonthlyHygieneLambda(1, third as i4.z_2, checks)
                    )
                } else {
                    (third as i4.z_2).k(
                        xq.m_2.l1("reports_mhc_summary/{label}", "{label}", checks[0].label, false),
                        SummaryListNavOptions.INSTANCE
                    )
                }
                // As in case 16, the selection comes from the first check and is written whichever
                // branch ran.
                val viewModel = second as MainViewModel
                viewModel.selectedCheckName.value = checks[0].name
                val responseId = checks[0].responseId
                viewModel.selectedResponseId.value = responseId
                viewModel.selectedMonth = checks[0].month
                viewModel.selectedYear = checks[0].year
            }

            19 -> {
                // Launches the sheet task with the captured sheet state, then clears the holder in
                // third. Both values come from the constructor that fixes the index at 19.
                vl.x_2.x(first as kotlinx.coroutines.b0_2, null, 0, MonthlyNumberSheetTask(second as m4_2, null), 3)
                (third as k0.a1_2<Any?>).value = false
            }

            // Logs AddCowCompleted, sets the form's display ID and label, saves the form on the
            // view model, then opens the route named OSAMADDANIMAL.
            20 -> {
                val bundle = Bundle()
                val farmSourceId = Session.farmSourceId
                bundle.putString("Farm_Source_ID", if (farmSourceId.isNullOrEmpty()) "Unknown" else Session.farmSourceId)
                Analytics.logEvent(MainApplication.instance, "AddCowCompleted", bundle)
                val formState = third as k0.a1_2<*>
                // When all three ID parts pass xq.m_2.b1, the animal ID is shown with the label
                // "Animal ID". Otherwise the three parts are joined with " - " into a new display
                // value labelled "Birth ID".
                if (xq.m_2.b1(((formState.value as AddAnimalForm).firstPart.value as a2.f0_2).a.d)
                    && xq.m_2.b1(((formState.value as AddAnimalForm).secondPart.value as a2.f0_2).a.d)
                    && xq.m_2.b1(((formState.value as AddAnimalForm).thirdPart.value as a2.f0_2).a.d)
                ) {
                    (formState.value as AddAnimalForm).displayId.value = (formState.value as AddAnimalForm).animalId.value
                    (formState.value as AddAnimalForm).idLabel.value = "Animal ID"
                } else {
                    (formState.value as AddAnimalForm).displayId.value = a2.f0_2(
                        ak.b_2.l(
                            ((formState.value as AddAnimalForm).firstPart.value as a2.f0_2).a.d, " - ",
                            ((formState.value as AddAnimalForm).secondPart.value as a2.f0_2).a.d, " - ",
                            ((formState.value as AddAnimalForm).thirdPart.value as a2.f0_2).a.d
                        ),
                        0L,
                        6
                    )
                    (formState.value as AddAnimalForm).idLabel.value = "Birth ID"
                }
                (first as AnimalViewModel).savedForm.value = formState.value as AddAnimalForm
                // Navigation comes last, so the saved form is already in the view model when that
                // screen reads it.
                i4.o_2.l(second as i4.z_2, "OSAMADDANIMAL", null, 6)
            }

            // Starts DocumentTask on the view model's scope with the dispatcher
            // kotlinx.coroutines.k0_2.b. The holder in third is passed to the task for it to fill.
            21 -> {
                val viewModel = first as MainViewModel
                val document = second as Document
                val documentId = document.documentId
                val list = third as k0.a1_2<Any?>
                val fileName = document.fileName
                // Nothing is launched unless both documentId and fileName are non-empty.
                if (documentId.length != 0 && fileName.length != 0) {
                    vl.x_2.x(
                        ue.c_2.h0(viewModel),
                        kotlinx.coroutines.k0_2.b,
                        0,
                        DocumentTask(list, viewModel, documentId, fileName, null),
                        2
                    )
                }
            }

            // The path is written before the flag is set to true, so anything reacting to the flag
            // finds the path already in place.
            22 -> {
                (third as k0.a1_2<Any?>).value = (first as Document).path
                (second as k0.a1_2<Any?>).value = true
            }

            // Routes by the type string. A NOTIFICATION type opens the farm's notification route,
            // a LIC type logs ImportSettingsScreen and opens the import route, and a null or any
            // other type does nothing.
            23 -> {
                val type = first as String?
                if (type != null && xq.m_2.O0(type, "NOTIFICATION", false)) {
                    val navController = second as i4.z_2
                    // farmId is asserted non-null, so a farm without an ID throws
                    // NullPointerException before navigation.
                    val farmId = (third as Farm).farmId!!
                    i4.o_2.l(navController, xq.m_2.l1("dairy_notification/{farm_Id}/", "farm_Id", farmId, false), null, 6)
                } else if (type != null && xq.m_2.O0(type, "LIC", false)) {
                    val bundle = Bundle()
                    val farmSourceId = Session.farmSourceId
                    bundle.putString("Farm_Source_ID", if (farmSourceId.isNullOrEmpty()) "Unknown" else Session.farmSourceId)
                    Analytics.logEvent(MainApplication.instance, "ImportSettingsScreen", bundle)
                    val navController = second as i4.z_2
                    val farmId = (third as Farm).farmId!!
                    i4.o_2.l(navController, xq.m_2.l1("dairy_lic/{farm_Id}", "farm_Id", farmId, false), null, 6)
                }
            }

            // Closes the holder, asks the view model to refresh, then reports true to the callback
            // in that order.
            24 -> {
                (third as k0.a1_2<Any?>).value = false
                (first as MainViewModel).refresh()
                (second as ResultCallback).onResult(true)
            }

            // Sets the date picker's limits from the first treatment record before showing it.
            // Every path reaches exactly one show(), and the early returns prevent a second one.
            25 -> {
                val viewModel = first as MainViewModel
                // With no records, neither limit is changed and the dialog is shown as it is.
                if (!(viewModel.treatmentRecords.value as Collection<*>).isEmpty()) {
                    val dialog = second as DatePickerDialog
                    val datePicker = dialog.datePicker
                    val records = viewModel.treatmentRecords
                    val startDate = (((records.value as List<*>)[0] as TreatmentRecord).entity as Treatment).startDate
                    // The minimum is the first record's start date, converted with toMillis, and
                    // "" is used when the date is null.
                    datePicker.minDate = DateUtils.toMillis(startDate ?: "")
                    val selectedStart = (((records.value as List<*>)[0] as TreatmentRecord).entity as Treatment).startDate
                    if (!selectedStart.isNullOrEmpty()) {
                        val endDate = (((records.value as List<*>)[0] as TreatmentRecord).entity as Treatment).endDate
                        // A start date together with a positive end date decides the maximum
                        // directly. An end date in the future becomes the maximum; for example, an
                        // end one week ahead allows picking up to that day. A past end date caps
                        // the maximum at now.
                        if (DateUtils.toMillis(endDate ?: "") > 0L) {
                            val checkedEnd = (((records.value as List<*>)[0] as TreatmentRecord).entity as Treatment).endDate
                            if (DateUtils.toMillis(checkedEnd ?: "") > System.currentTimeMillis()) {
                                val endPicker = dialog.datePicker
                                val maxEnd = (((records.value as List<*>)[0] as TreatmentRecord).entity as Treatment).endDate
                                endPicker.maxDate = DateUtils.toMillis(maxEnd ?: "")
                                (second as DatePickerDialog).show()
                                return
                            }
                            dialog.datePicker.maxDate = System.currentTimeMillis()
                            (second as DatePickerDialog).show()
                            return
                        }
                    }
                    // Without a usable start or end date, the captured calendar sets the maximum
                    // if it lies in the future. Otherwise the maximum is the current time.
                    val calendar = third as Calendar
                    if (calendar.timeInMillis > System.currentTimeMillis()) {
                        dialog.datePicker.maxDate = calendar.timeInMillis
                    } else {
                        dialog.datePicker.maxDate = System.currentTimeMillis()
                    }
                }
                (second as DatePickerDialog).show()
            }

            // Copies the chosen type and description from the form into the view model, then calls
            // m() on the navigation controller.
            26 -> {
                val viewModel = first as IssueViewModel
                val form = second as IssueTypeForm
                // The type is cast to a non-null String, so an unset type throws instead of being
                // stored.
                val type = form.type.value as String
                viewModel.issueType = type
                val description = (form.description.value as a2.f0_2).a.d
                viewModel.issueDescription = description
                (third as i4.z_2).m()
            }

            // Copies the four item and quantity fields from the form into issue.details, then
            // calls m() on the navigation controller.
            27 -> {
                val issue = first as Issue?
                if (issue != null) {
                    // The fields are written only when both the issue and its details are present,
                    // but m() is called on second in every case.
                    val details = issue.details
                    if (details != null) {
                        val form = third as IssueDetailForm
                        val itemId = (form.itemId.value as a2.f0_2).a.d
                        details.itemId = itemId
                        val itemName = form.itemName.value as String
                        details.itemName = itemName
                        val quantityId = (form.quantityId.value as a2.f0_2).a.d
                        details.quantityId = quantityId
                        val quantityName = form.quantityName.value as String
                        details.quantityName = quantityName
                    }
                }
                (second as i4.z_2).m()
            }

            else -> {
                // Reached from invoke only with index 28. It writes the stock ID and name from the
                // form into the issue's stock, then calls m() on the navigation controller.
                var stock: IssueStock? = null
                val issue = (first as IssueEditViewModel).uiState().issue
                if (issue != null) {
                    stock = issue.stock
                }
                val form = third as IssueStockForm
                // Both writes are skipped when the issue or its stock is null, while m() is still
                // called.
                if (stock != null) {
                    val stockId = (form.stockId.value as a2.f0_2).a.d
                    stock.stockId = stockId
                }
                if (stock != null) {
                    val stockName = form.stockName.value as String
                    stock.stockName = stockName
                }
                (second as i4.z_2).m()
            }
        }
    }
}
