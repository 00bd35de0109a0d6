/*
 * Holds a three-argument function object whose invoke runs one of three branches chosen by
 * caseIndex: 0, 1, or any other value. The call arguments p1 to p3 and the captured primary,
 * secondary and tertiary are cast to different types in each branch, so an instance only works
 * with the values its own case expects; anything else fails with ClassCastException. Case 0 runs
 * each recorded change in tertiary against slotTable's writer and then hands the table and the
 * anchor's position to the slots object. Case 1 keeps a SuspendingPointerInputElement across
 * recompositions and returns it. Any other case measures an indicator from a list of tab positions
 * and a pager's page and offset.
 */
package k0

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.dornera.ui.DorneRaViewModel
import com.application.dairy.diary.dornera.DorneRaActivity
import com.application.dairy.diary.dornera.presentation.IntStateUpdater
import com.application.dairy.diary.dornera.presentation.TreatmentNavigationAction
import com.application.dairy.diary.dornera.presentation.TreatmentOptionContent
import com.application.dairy.diary.landapplication.LandApplicationActivity
import com.application.dairy.diary.landapplication.presentation.DropdownOptionSelectAction
import com.application.dairy.diary.landapplication.presentation.FormChangeCallback
import com.application.dairy.diary.nonrvm.NonRvmActivity
import com.application.dairy.diary.osam.OSAMActivity
import com.application.dairy.diary.osam.presentation.SaveAndNavigateLambda
import com.application.dairy.diary.wholeherdtreatment.WholeHerdTreatmentActivity
import com.application.dairy.diary.wholeherdtreatment.presentation.TreatmentSelectionHandler
import com.application.dairy.diary.wholeherdtreatment.presentation.treatment.TreatmentFormCallback
import com.application.dairy.diary.wholeherdtreatment.presentation.treatment.UnitSelectionCallback
import com.fonterra.dairydiary.beta1.R
import formcomponents.DropdownFields
import app.diary.tabs.r7_2
import app.melvomex.Chemical as FirstRecordEntry
import app.melvomex.Feed as FourthRecordEntry
import app.melvomex.Effluent as SecondRecordEntry
import app.melvomex.Fertiliser as ThirdRecordEntry
import app.diary.elrinex.ElrinexViewModel as LandApplicationViewModel
import app.sync4.DiaryViewModel as NonRvmViewModel
import diagnostics.flow.OsamViewModel
import recentlist.RecentItemsList
import records.RecordItem
import records.RecordListViewModel
import recordsui.SaveRecordsAction
import textutils.TextFormat
import treatmentunits.TreatmentUnits
import wholeherdform.DoseUnitState
import wholeherdform.RecentProductsState
import wholeherdform.RecentSelectionState
import wholeherdform.TreatmentUnitsState
import wholeherdform.UnitsFieldState
import wholeherdstate.WholeHerdTreatmentViewModel
import java.util.Locale

/**
 * The Compose kinds of k0.t_2 (0 applies recorded slot table changes, 1 builds a pointer filter,
 * the others measure a pager's tab indicator), moved out of it with their text unchanged.
 */
@Suppress("UNCHECKED_CAST")
class DiaryComposeLambda(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val caseIndex: Int
) : kotlin.jvm.internal.l_2<Any?>(3), oq.f_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val emptyMarker = be.a_2.h
        val unit = cq.n_2.a
        return when (caseIndex) {
            0 -> {
                // Each recorded change gets applier and rememberManager from the call, with the
                // writer in place of p2. Every entry of changes must be an oq.f_2.
                val applier = p1 as c_2<*>
                val slots = p2 as d2_2
                val rememberManager = p3 as androidx.compose.runtime.RememberManager
                val slotTable = primary as a2_2
                val changes = tertiary as List<*>
                // Apply the recorded changes to a writer of the slot table, then insert it at the anchor
                val writer = slotTable.k()
                // writer.f() runs even when a change throws. The slots calls after the block run
                // only once every change has been applied.
                try {
                    // The size is read once before the loop. An empty list applies nothing but
                    // still reaches the slots calls.
                    val size = changes.size
                    for (index in 0 until size) {
                        (changes[index] as oq.f_2).invoke(applier, writer, rememberManager)
                    }
                } finally {
                    writer.f()
                }
                slots.e()
                val anchor = secondary as b_2
                // The position passed to u comes from slotTable.e(anchor), with e, u and j called
                // on slots in that order.
                slots.u(slotTable, slotTable.e(anchor))
                slots.j()
                unit
            }
            1 -> {
                val composerImpl = p2 as w_2
                composerImpl.d0(1175567217)
                val density = composerImpl.k(androidx.compose.ui.platform.c1_2.e) as g2.b_2
                val viewConfiguration =
                    composerImpl.k(androidx.compose.ui.platform.c1_2.p) as androidx.compose.ui.platform.e2_2
                composerImpl.d0(1157296644)
                val densityChanged = composerImpl.e(density)
                var remembered = composerImpl.G()
                // A new element is built only when e(density) returns true or the slot still holds
                // the empty marker. A change in viewConfiguration alone reuses the stored element.
                if (densityChanged || remembered === emptyMarker) {
                    remembered = androidx.compose.ui.input.pointer.SuspendingPointerInputElement(viewConfiguration, density)
                    composerImpl.q0(remembered)
                }
                composerImpl.s(false)
                val block = tertiary as oq.e_2
                val pointerFilter = remembered as androidx.compose.ui.input.pointer.SuspendingPointerInputElement
                // The case returns the element itself, not Unit, after passing it with primary,
                // secondary and a k1.l0_2 built from it and block.
                com.bumptech.glide.f_2.o(pointerFilter, primary, secondary, k1.l0_2(pointerFilter, block, null), composerImpl)
                composerImpl.s(false)
                pointerFilter
            }
            else -> {
                val scope = p1 as n1.g0_2
                val measurable = p2 as n1.c0_2
                val constraints = (p3 as g2.a_2).a
                val tabPositions = tertiary as List<*>
                // With no tabs the result gets 0 as its height and n6.p2_2.s as its last argument,
                // and the pager is never read.
                val empty = tabPositions.isEmpty()
                val emptyMap = dq.s_2.d
                val result: n1.f0_2
                if (empty) {
                    result = scope.S(g2.a_2.h(constraints), 0, emptyMap, n6.p2_2.s)
                } else {
                    val lastIndex = com.bumptech.glide.f_2.h0(tabPositions)
                    val pageToTab = primary as oq.c_2
                    val pagerState = secondary as d9.q_2
                    // The tab index is capped by h0. For example, if pageToTab gives 5 and h0
                    // gives 2, then index is 2.
                    val index = Math.min(lastIndex, (pageToTab.invoke(pagerState.l()) as Number).toInt())
                    val current = tabPositions[index] as r7_2
                    val previousIndex = index - 1
                    // A neighbour outside 0..h0 becomes null, so the first tab has no previous and
                    // the last has no next.
                    val previous = (if (previousIndex >= 0 && previousIndex <= com.bumptech.glide.f_2.h0(tabPositions))
                        tabPositions[previousIndex] else null) as r7_2?
                    val nextIndex = index + 1
                    val next = (if (nextIndex >= 0 && nextIndex <= com.bumptech.glide.f_2.h0(tabPositions))
                        tabPositions[nextIndex] else null) as r7_2?
                    val pageOffset = (pagerState.e.value as Number).toFloat()
                    val zero = 0f
                    // Interpolate the indicator toward the neighbouring tab by the current page offset
                    val width: Int = if (pageOffset > zero && next != null) {
                        scope.K(com.bumptech.glide.e_2.S(current.b, next.b, pageOffset))
                    } else if (pageOffset < zero && previous != null) {
                        scope.K(com.bumptech.glide.e_2.S(current.b, previous.b, -pageOffset))
                    } else {
                        scope.K(current.b)
                    }
                    // left follows the same three cases as width, using the a values instead of b.
                    val left = if (pageOffset > zero && next != null)
                        scope.K(com.bumptech.glide.e_2.S(current.a, next.a, pageOffset))
                    else if (pageOffset < zero && previous != null)
                        scope.K(com.bumptech.glide.e_2.S(current.a, previous.a, -pageOffset)) else scope.K(current.a)
                    // The same width fills both of the first two arguments of pm.d_2.h.
                    val placeable = measurable.c(pm.d_2.h(width, width, 0, g2.a_2.g(constraints)))
                    // The reported height is the larger of placeable.e and i(constraints). For
                    // example, if these are 3 and 8, the height is 8.
                    result = scope.S(
                        g2.a_2.h(constraints), Math.max(placeable.e, g2.a_2.i(constraints)), emptyMap,
                        d9.r_2(placeable, left, constraints)
                    )
                }
                result
            }
        }
    }
}
