/*
 * Dispatches on kind to one of several small two-argument bodies that share this class. Kind 0
 * feeds a pointer event into a velocity tracker, kinds 11 to 15 compose an activity screen or a UI
 * element, and every other kind composes the breed-update confirmation message. invoke routes
 * every non-zero kind to content, with p1 as the composer and p2 as the changed bits. content
 * first asks skipped whether the group can be skipped, then casts first and second to the types
 * its kind expects, so a wrong capture fails with a cast error at composition time.
 */
@file:Suppress("UNCHECKED_CAST")

package app.retry

import com.application.dairy.diary.dornera.DorneRaActivity
import com.application.dairy.diary.montlynumber.MNActivity
import com.application.dairy.diary.osam.OSAMActivity
import com.application.dairy.diary.settings.ActionRunner
import com.fonterra.dairydiary.beta1.R
import androidx.compose.foundation.clickable
import app.helpers.AppHelpers
import app.elrinex.ui.DiaryUiUtils

/**
 * Shared body of several small two-argument lambdas; [kind] selects which one runs,
 * [first] and [second] are the values it captured.
 */
class MultiLambda(val kind: Int, val first: Any?, val second: Any?) :
    kotlin.jvm.internal.l_2<Any?>(2), oq.e_2 {

    /** Returns true when the composer can skip this group, after skipping to its end. */
    private fun skipped(composer: k0.i_2, changed: Int): Boolean {
        // The composer is consulted only when changed masked with 0xb equals exactly 2. For
        // example, changed 2 or 6 qualifies (6 and 0xb = 2), while 3 or 10 does not (10 and 0xb =
        // 10), and then the group always runs.
        if ((changed and 0xb) == 2) {
            val impl = composer as k0.w_2
            if (impl.D()) {
                impl.X()
                return true
            }
        }
        return false
    }

    fun content(composer: k0.i_2, changed: Int) {
        val modifier = v0.i_2.d
        when (kind) {
            11 -> {
                if (skipped(composer, changed)) return
                val activity = first as DorneRaActivity
                val viewModel = activity.dorneRaViewModel
                // A null destination falls back to AddAnimal, and kind 13 does the same with
                // OSAMADDANIMAL, while kind 12 passes a null second straight through.
                val destination = second as String?
                DorneRaActivityContent(viewModel, activity, destination ?: "AddAnimal")
            }
            12 -> {
                if (skipped(composer, changed)) return
                val activity = first as MNActivity
                val viewModel = activity.viewModel
                com.application.dairy.diary.montlynumber.presentation.MonthlyNumberContent(activity, viewModel, second as String?)
            }
            13 -> {
                if (skipped(composer, changed)) return
                val activity = first as OSAMActivity
                val viewModel = activity.osamViewModel
                val destination = second as String?
                OsamActivityContent(viewModel, activity, destination ?: "OSAMADDANIMAL")
            }
            14 -> {
                if (skipped(composer, changed)) return
                val padding = 12f
                // 12f goes to three of the padding arguments and 2f to the second one.
                val paddedModifier = eg.a_2.j0(modifier, padding, 2f, padding, padding)
                DiaryUiUtils.actionButton(
                    ActionRunner(first as i4.z_2, second as () -> Unit, 1),
                    "Close",
                    paddedModifier,
                    composer,
                    48
                )
            }
            15 -> {
                if (skipped(composer, changed)) return
                val barModifier = z.a1_2.m(modifier, 48f)
                val scope = first as kotlinx.coroutines.b0_2
                val sheetState = second as g0.a1_2
                // The click handler captures both sheetState and scope, so second must be the
                // sheet state and first the scope.
                val dragModifier = barModifier.clickable(onClick = g0.d0_2(sheetState, scope))
                eg.a_2.f(
                    im.c_2.W(R.drawable.drag_bar, composer), "Icon button", dragModifier, null, rg.a_2.l, 0.0f, null,
                    composer, 24632, 104
                )
            }
            else -> {
                if (skipped(composer, changed)) return
                // This branch is reached for kinds 1 to 10, kind 16 and above, and negative kinds.
                // first and second must be strings or null, and a null shows as the word null in
                // the text.
                DiaryUiUtils.messageText(
                    "This will update the breed name from ${first as String?} to ${second as String?} for all the months of this season. Do you wish to continue?",
                    eg.a_2.i0(modifier, 0.0f, 0.0f, 3),
                    composer,
                    48
                )
            }
        }
    }

    /**
     * Kind 0 runs inline. Every other kind treats p2 as the changed bits for content (the Compose
     * kinds 1 to 10 are in MultiComposeLambda).
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = cq.n_2.a
        return when (kind) {
            0 -> {
                val event = p1 as k1.q_2
                // Only the a field of the z0.c_2 argument is kept; it is written into second's d
                // after the tracker has recorded the event.
                val position = (p2 as z0.c_2).a
                AppHelpers.addPointerChange(first as androidx.compose.ui.input.pointer.util.VelocityTracker, event)
                event.a()
                (second as kotlin.jvm.internal.y_2).d = position
                unit
            }
            11 -> {
                content(p1 as k0.i_2, (p2 as Number).toInt())
                unit
            }
            12 -> {
                content(p1 as k0.i_2, (p2 as Number).toInt())
                unit
            }
            13 -> {
                content(p1 as k0.i_2, (p2 as Number).toInt())
                unit
            }
            14 -> {
                content(p1 as k0.i_2, (p2 as Number).toInt())
                unit
            }
            15 -> {
                content(p1 as k0.i_2, (p2 as Number).toInt())
                unit
            }
            else -> {
                // Kinds 11 to 15 and the fallback run identical code; the separate branches only
                // repeat the same call to content.
                content(p1 as k0.i_2, (p2 as Number).toInt())
                unit
            }
        }
    }
}
