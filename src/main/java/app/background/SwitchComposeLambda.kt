/*
 * Bundles several bodies behind one three-argument function, with variant picking the body and
 * first and second holding the values it captured. invoke sends variants 0, 1, 2, 7 and 8 to
 * composeModifier, which treats the arguments as a modifier and a composer and returns a modifier.
 * Variants 3, 4 and 5 go to applyChange with an applier, slot data and a remember manager, and
 * return Unit. Variant 9 sets a typeface span on the spannable held in first. Any other variant
 * returns Unit without doing anything.
 */
package app.background

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import com.application.dairy.diary.dornera.presentation.SwitchableCallback
import com.application.dairy.diary.customproduct.CustomProductState
import com.application.dairy.diary.landapplication.presentation.FieldUpdateCallback
import com.application.dairy.diary.landapplication.presentation.LaTreatmentTypeScreen
import com.application.dairy.diary.landapplication.presentation.LaWindDirectionScreen
import com.application.dairy.diary.landapplication.presentation.NavControllerContent
import com.application.dairy.diary.landapplication.presentation.PlanSelectionCallback
import com.application.dairy.diary.elrinex.ElrinexActivity
import com.fonterra.dairydiary.beta1.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.background.h2_2
import app.background.o1_2
import app.background.s1_2
import app.background.x1_2

/**
 * The Compose kinds of SwitchLambda (composed modifiers, slot table changes, text spans), moved
 * out of it with their text unchanged; [variant] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class SwitchComposeLambda(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // Bodies of composed modifiers.
    fun composeModifier(modifier: v0.l_2, composer: k0.i_2): v0.l_2 {
        // Each branch reuses the value read from the composer unless that value is this same
        // object (compared with ===) or a change is reported; only then does it build and store a
        // new one.
        val empty: Any? = be.a_2.h
        when (variant) {
            // Variant 0: first may be null, in which case h2_2.a is used, and second must be an
            // InteractionSource. The s1_2 wrapper is rebuilt only when the instance from a counts
            // as changed.
            0 -> {
                val composerImpl = composer as k0.w_2
                composerImpl.d0(-353972293)
                val indication = first as o1_2?
                val instance = (indication ?: h2_2.a).a(second as androidx.compose.foundation.interaction.InteractionSource, composerImpl)
                composerImpl.d0(1157296644)
                val changed = composerImpl.e(instance)
                var remembered: Any? = composerImpl.G()
                if (changed || remembered === empty) {
                    remembered = s1_2(instance)
                    composerImpl.q0(remembered)
                }
                composerImpl.s(false)
                val result = remembered as s1_2
                composerImpl.s(false)
                return result
            }
            // Variant 1: first is a callback and second a MutableInteractionSource. The scope
            // holder and the hover state are created only on the first pass and reused after that.
            // The disposable effect is rebuilt when either the hover state or the interaction
            // source changes.
            1 -> {
                val composerImpl = composer as k0.w_2
                composerImpl.d0(-102778667)
                composerImpl.d0(773894976)
                composerImpl.d0(-492369756)
                val slot: Any? = composerImpl.G()
                val scopeHolder: Any? = if (slot === empty) u.i_2.i(com.bumptech.glide.f_2.Y(composerImpl), composerImpl) else slot
                composerImpl.s(false)
                val scope = (scopeHolder as k0.e0_2).d
                composerImpl.s(false)
                composerImpl.d0(-492369756)
                var hoverState: Any? = composerImpl.G()
                if (hoverState === empty) {
                    hoverState = com.bumptech.glide.e_2.X(null)
                    composerImpl.q0(hoverState)
                }
                composerImpl.s(false)
                val hoverInteraction = hoverState as k0.a1_2<Any?>
                val currentCallback = com.bumptech.glide.e_2.b0(first as Function1<Any?, Any?>, composerImpl)
                val interactionSource = second as androidx.compose.foundation.interaction.MutableInteractionSource
                composerImpl.d0(511388516)
                // Kotlin's or does not short-circuit, so e runs for both values on every pass;
                // with || the second call would be skipped whenever the first returned true.
                val changed = composerImpl.e(hoverInteraction) or composerImpl.e(interactionSource)
                var disposeEffect: Any? = composerImpl.G()
                if (changed || disposeEffect === empty) {
                    disposeEffect = DisposableEffectLambda(hoverInteraction, interactionSource, 3)
                    composerImpl.q0(disposeEffect)
                }
                composerImpl.s(false)
                com.bumptech.glide.f_2.h(interactionSource, disposeEffect as Function1<Any?, Any?>, composerImpl)
                // The returned modifier starts from v0.i_2.d, not from the modifier argument, and
                // carries the scope, hover state, source and latest callback.
                val result = k1.n0_2.b(
                    v0.i_2.d,
                    interactionSource,
                    e0.y1_2(scope, hoverInteraction, interactionSource, currentCallback, null)
                )
                composerImpl.s(false)
                return result
            }
            // Variant 2: first supplies the source value and second turns the animated state into
            // the final modifier. The target state and the animatable are each created once, with
            // the animatable starting from the target's value at that moment. The x1_2 holder is
            // rebuilt only when animationState changes.
            2 -> {
                val composerImpl = composer as k0.w_2
                composerImpl.d0(759876635)
                val sourceCenter = first as Function0<Any?>
                var targetState: Any? = v.j_2.d(composerImpl, -1589795249, -492369756)
                if (targetState === empty) {
                    targetState = com.bumptech.glide.e_2.G(sourceCenter)
                    composerImpl.q0(targetState)
                }
                composerImpl.s(false)
                val target = targetState as k0.n2_2<Any?>
                composerImpl.d0(-492369756)
                var animatable: Any? = composerImpl.G()
                if (animatable === empty) {
                    val initialValue = z0.c_2((target.value as z0.c_2).a)
                    val threshold = z0.c_2(f0.q_2.c)
                    animatable = v.d_2(initialValue, f0.q_2.b, threshold)
                    composerImpl.q0(animatable)
                }
                composerImpl.s(false)
                val animation = animatable as v.d_2<*, *>
                // The effect is keyed on Unit, so its key never changes between passes.
                com.bumptech.glide.f_2.q(Unit, f0.p_2(target, animation, null), composerImpl)
                val animationState = animation.c
                composerImpl.s(false)
                val modifierFactory = second as Function1<Any?, Any?>
                composerImpl.d0(1157296644)
                val changed = composerImpl.e(animationState)
                var remembered: Any? = composerImpl.G()
                if (changed || remembered === empty) {
                    remembered = x1_2(animationState, 3)
                    composerImpl.q0(remembered)
                }
                composerImpl.s(false)
                val result = modifierFactory.invoke(remembered) as v0.l_2
                composerImpl.s(false)
                return result
            }
            // Variant 7: second is the connection and first an optional dispatcher; when first is
            // null, one dispatcher is created on the first pass and reused.
            7 -> {
                val composerImpl = composer as k0.w_2
                composerImpl.d0(410346167)
                composerImpl.d0(773894976)
                composerImpl.d0(-492369756)
                val slot: Any? = composerImpl.G()
                val scopeHolder: Any? = if (slot === empty) u.i_2.i(com.bumptech.glide.f_2.Y(composerImpl), composerImpl) else slot
                composerImpl.s(false)
                val scope = (scopeHolder as k0.e0_2).d
                composerImpl.s(false)
                var dispatcher = first as androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher?
                composerImpl.d0(100475956)
                if (dispatcher == null) {
                    composerImpl.d0(-492369756)
                    var remembered: Any? = composerImpl.G()
                    if (remembered === empty) {
                        remembered = androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher()
                        composerImpl.q0(remembered)
                    }
                    composerImpl.s(false)
                    dispatcher = remembered as androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
                }
                composerImpl.s(false)
                val connection = second as j1.a_2
                composerImpl.d0(1618982084)
                // A change reported for any of the three values rebuilds the element, and or
                // evaluates all three e calls.
                val changed = composerImpl.e(connection) or composerImpl.e(dispatcher) or composerImpl.e(scope)
                var node: Any? = composerImpl.G()
                if (changed || node === empty) {
                    // scope is written into the dispatcher only on the rebuild path, right before
                    // the element is built around it.
                    dispatcher.b = scope
                    node = androidx.compose.ui.input.nestedscroll.NestedScrollElement(dispatcher, connection)
                    composerImpl.q0(node)
                }
                composerImpl.s(false)
                val result = node as androidx.compose.ui.input.nestedscroll.NestedScrollElement
                composerImpl.s(false)
                return result
            }
            else -> {
                val composerImpl = composer as k0.w_2
                composerImpl.d0(664422852)
                val density = composerImpl.k(androidx.compose.ui.platform.c1_2.e) as g2.b_2
                val viewConfiguration = composerImpl.k(androidx.compose.ui.platform.c1_2.p) as androidx.compose.ui.platform.e2_2
                composerImpl.d0(1157296644)
                val changed = composerImpl.e(density)
                var remembered: Any? = composerImpl.G()
                if (changed || remembered === empty) {
                    remembered = androidx.compose.ui.input.pointer.SuspendingPointerInputElement(viewConfiguration, density)
                    composerImpl.q0(remembered)
                }
                composerImpl.s(false)
                val keys = first as Array<Any?>
                val block = second as Function2<Any?, Any?, Any?>
                val filter = remembered as androidx.compose.ui.input.pointer.SuspendingPointerInputElement
                // The effect's keys are the element followed by every entry of first; for example,
                // keys [a, b] give [filter, a, b].
                com.bumptech.glide.f_2.r(arrayOf(filter, *keys), k1.m0_2(filter, block, null), composerImpl)
                composerImpl.s(false)
                return filter
            }
        }
    }

    // Bodies of slot table changes.
    fun applyChange(applier: k0.c_2<Any?>, slots: k0.d2_2, rememberManager: androidx.compose.runtime.RememberManager) {
        when (variant) {
            // Variant 3 calls the function held in first with the g field of the composer held in
            // second.
            3 -> {
                (first as Function1<Any?, Any?>).invoke((second as k0.w_2).g)
            }
            // Variant 4 computes a count and hands it back through the IntRef in first, since
            // applyChange returns nothing. second is the anchor whose index in slots bounds both
            // loops.
            4 -> {
                val effectiveNodeIndex = first as Ref.IntRef
                val anchorIndex = slots.c(second as k0.b_2)
                com.bumptech.glide.d_2.r0(slots.r < anchorIndex)
                k0.w_2.F(slots, applier, anchorIndex)
                val current = slots.r
                var parent = slots.s
                // Walks upward from slots.s through slots.y until it reaches a parent for which
                // slots.s(parent) is true or the index drops below 0. With no such parent, parent
                // ends at -1 and counting starts at index 0.
                while (parent >= 0 && !slots.s(parent)) {
                    parent = slots.y(parent)
                }
                var index = parent + 1
                var nodeCount = 0
                // Sums from parent + 1 up to slots.r. An index for which slots.p(current, index)
                // holds steps forward by one, and restarts the count at 0 if slots.s(index) is
                // also true. Any other index adds 1 or the e_2.v value, then jumps ahead by
                // slots.o(index).
                while (index < current) {
                    if (slots.p(current, index)) {
                        if (slots.s(index)) {
                            nodeCount = 0
                        }
                        index++
                        continue
                    }
                    val count: Int
                    if (slots.s(index)) {
                        count = 1
                    } else {
                        val groups = slots.b
                        count = com.bumptech.glide.e_2.v(slots.n(index), groups)
                    }
                    nodeCount += count
                    index += slots.o(index)
                }
                var position: Int
                // Repeats until slots.r reaches anchorIndex. When slots.p(anchorIndex, position)
                // holds, J is called, after applier.b and a count restart if e_2.t returned true
                // for a position below slots.g; otherwise the result of slots.F() is added.
                while (true) {
                    position = slots.r
                    if (position >= anchorIndex) {
                        break
                    }
                    if (slots.p(anchorIndex, position)) {
                        val start = slots.r
                        val isNode: Boolean
                        if (start < slots.g) {
                            val groups = slots.b
                            isNode = com.bumptech.glide.e_2.t(slots.n(start), groups)
                        } else {
                            isNode = false
                        }
                        if (isNode) {
                            applier.b(slots.x(slots.r))
                            nodeCount = 0
                        }
                        slots.J()
                        continue
                    }
                    nodeCount += slots.F()
                }
                com.bumptech.glide.d_2.r0(position == anchorIndex)
                // The count left after both loops is the value stored for the caller.
                effectiveNodeIndex.element = nodeCount
            }
            5 -> {
                // Variant 5: e and j bracket a single u call, which receives the table from first
                // and the index that table.e returns for the anchor in second.
                slots.e()
                val table = first as k0.a2_2
                val anchor = second as k0.b_2
                slots.u(table, table.e(anchor))
                slots.j()
            }
            else -> {
                first as k0.w_2
                ak.b_2.w(second)
                val writer = k0.a2_2().k()
                try {
                    writer.e()
                    throw NullPointerException()
                } finally {
                    writer.f()
                }
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0, 1, 2, 7, 8 -> {
                val modifier = p1 as v0.l_2
                val composer = p2 as k0.i_2
                (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            3, 4, 5 -> {
                applyChange(p1 as k0.c_2<Any?>, p2 as k0.d2_2, p3 as androidx.compose.runtime.RememberManager)
                return Unit
            }
            // Variant 9: p1 is the span style, and p2 and p3 are the start and end of the range in
            // the spannable held in first; second resolves the typeface.
            9 -> {
                val spanStyle = p1 as u1.u_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = first as Spannable
                val resolveTypeface = second as oq.g_2
                // Unset style fields fall back (weight to z1.o_2.k, style to 0 and synthesis to
                // 1), so resolution always gets four values.
                val fontWeight = spanStyle.c ?: z1.o_2.k
                val fontStyle = z1.m_2(spanStyle.d?.a ?: 0)
                val fontSynthesis = z1.n_2(spanStyle.e?.a ?: 1)
                val typeface = resolveTypeface.a0(spanStyle.f, fontWeight, fontStyle, fontSynthesis) as Typeface
                spannable.setSpan(x1.m_2(typeface), start, end, 33)
                return Unit
            }
            else -> return Unit
        }
    }
}
