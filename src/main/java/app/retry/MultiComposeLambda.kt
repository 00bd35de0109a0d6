/*
 * Runs one two-argument call chosen by kind. invoke casts its two arguments, then takes one of
 * these paths: it updates a float pair (kinds 1 and 3), hands work to a coroutine scope (kind 2),
 * builds a composition-local scope (kind 5), or passes the composer and change flags to content
 * (kinds 4 and 6–10). applyValue and content are shared bodies, so different kinds reach the same
 * branch there. first and second are cast per kind, so a captured value that does not fit its kind
 * fails with ClassCastException only when the call runs. Any kind outside 1–10 returns the unit
 * value and does nothing else.
 */
@file:Suppress("UNCHECKED_CAST")

package app.retry

import app.diary.tabs.f4_2
import app.diary.tabs.f7_2
import app.diary.tabs.m4_2
import app.diary.tabs.n4_2
import i1.JsonFields

/**
 * The Compose kinds of MultiLambda (animation value callbacks, pager targets, composition locals,
 * vector groups, movable content, popups, navigation entries), moved out of it with their text
 * unchanged; [kind] selects which one runs, [first] and [second] are the values it captured.
 */
class MultiComposeLambda(val kind: Int, val first: Any?, val second: Any?) :
    kotlin.jvm.internal.l_2<Any?>(2), oq.e_2 {

    /**
     * Only kinds 1 and 3 call this, so the else branch serves kind 3. Kind 1 moves the holder by
     * the transformed change from its current value: with d = 2 and value 5, a receives 3, and
     * that result plus 2 becomes the new d.
     */
    fun applyValue(value: Float, velocity: Float) {
        when (kind) {
            1 -> {
                val previous = first as kotlin.jvm.internal.w_2
                val start = previous.d
                previous.d = (second as k1_2).a(value - start) + start
            }
            else -> {
                val state = first as f7_2
                state.g.value = value
                (second as kotlin.jvm.internal.w_2).d = value
                state.h.value = velocity
            }
        }
    }

    /** Returns true when the composer can skip this group, after skipping to its end. */
    private fun skipped(composer: k0.i_2, changed: Int): Boolean {
        // Masking with 0xb keeps bits 0, 1 and 3, and a skip is offered only when bit 1 alone is
        // set among them. For example, changed 6 gives 2 and may skip, while changed 3 gives 3 and
        // never skips.
        if ((changed and 0xb) == 2) {
            val impl = composer as k0.w_2
            if (impl.D()) {
                impl.X()
                return true
            }
        }
        return false
    }

    /** Every kind first offers the composer a skip. */
    fun content(composer: k0.i_2, changed: Int) {
        // Only kind 9 uses this modifier.
        val modifier = v0.i_2.d
        when (kind) {
            4 -> {
                if (skipped(composer, changed)) return
                ak.b_2.w(first)
                throw NullPointerException()
            }
            6 -> {
                if (skipped(composer, changed)) return
                val block = first as oq.g_2
                val vector = second as e1.l1_2
                block.a0(vector.j.g, vector.j.h, composer, 0)
            }
            7 -> {
                if (skipped(composer, changed)) return
                JsonFields.renderVectorGroup(first as e1.h1_2, second as Map<*, *>, composer, 64, 0)
            }
            8 -> {
                if (skipped(composer, changed)) return
                // The visible flag is recorded with f0 before the branch. valueChanged, the result
                // of f, later chooses between W and the slot-by-slot walk.
                val visible = (first as n1.v_2).e.value as Boolean
                val block = second as oq.e_2
                val impl = composer as k0.w_2
                impl.f0(visible)
                val valueChanged = impl.f(visible)
                if (visible) {
                    block.invoke(composer, 0)
                } else {
                    if (impl.l != 0) {
                        com.bumptech.glide.d_2.A("No nodes can be emitted before calling dactivateToEndGroup")
                        throw NullPointerException()
                    }
                    // While L is set, the hidden group is neither walked nor passed to W.
                    if (!impl.L) {
                        if (!valueChanged) {
                            impl.W()
                        } else {
                            // Deactivate every node and remembered slot of the current group.
                            val reader = impl.D
                            // The walk covers groups from the reader's g up to, but not including,
                            // its h.
                            val start = reader.g
                            val end = reader.h
                            var index = start
                            while (index < end) {
                                if (impl.D.i(index)) {
                                    val node = impl.D.j(index)
                                    if (node is k0.g_2) {
                                        impl.N(k0.m_2(node, 0))
                                    }
                                }
                                val groupReader = impl.D
                                val slotAction = k0.o_2(impl, index)
                                val slotStart = com.bumptech.glide.e_2.w(index, groupReader.b)
                                // index is advanced before slotEnd is read, so the slot range ends
                                // where the next group's slots begin. For group 2 it reads
                                // d[3*5+4] = d[19]. Past the last group, where index equals
                                // table.e, it falls back to table.g.
                                index++
                                val table = groupReader.a
                                val slotEnd = if (index < table.e) table.d[index * 5 + 4] else table.g
                                for (slot in slotStart until slotEnd) {
                                    // Each slot action gets the slot's offset within its group,
                                    // counted from 0, and the value stored at that slot.
                                    slotAction.invoke(slot - slotStart, groupReader.d[slot])
                                }
                            }
                            // These three calls run only after every group from start to end has
                            // been visited.
                            com.bumptech.glide.d_2.p(start, end, impl.r)
                            impl.D.m(start)
                            impl.D.o()
                        }
                    }
                }
                // When x is set and the reader's i has reached y, y is reset to -1 and x is
                // cleared before the closing s(false).
                if (impl.x && impl.D.i == impl.y) {
                    impl.y = -1
                    impl.x = false
                }
                impl.s(false)
            }
            9 -> {
                if (skipped(composer, changed)) return
                val baseModifier = e0.g1_2.X(modifier, false, i2.l_2.d)
                val popupLayout = first as i2.v_2
                val positionBlock = i2.i_2(popupLayout, 1)
                // The float argument is 1.0 only when canCalculatePosition is true, and 0.0
                // otherwise.
                val layoutModifier = androidx.compose.ui.draw.a_2.a(
                    baseModifier.n(androidx.compose.ui.layout.OnGloballyPositionedElement(positionBlock)),
                    if (popupLayout.canCalculatePosition) 1.0f else 0.0f
                )
                val contentState = second as k0.n2_2<*>
                val popupContent = com.bumptech.glide.d_2.y(composer, 606497925, i2.c_2(contentState, 2))
                val impl = composer as k0.w_2
                // Three d0 calls and g0 open here, and the four s calls at the end close them. A
                // call added on either side needs its counterpart on the other.
                impl.d0(1406149896)
                val measurePolicy = i2.n_2.a
                impl.d0(-1323940314)
                val density = impl.k(androidx.compose.ui.platform.c1_2.e) as g2.b_2
                val layoutDirection = impl.k(androidx.compose.ui.platform.c1_2.k) as g2.j_2
                val viewConfiguration = impl.k(androidx.compose.ui.platform.c1_2.p) as androidx.compose.ui.platform.e2_2
                val nodeFactory = p1.g_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.k(layoutModifier)
                if (impl.a !is k0.c_2) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                impl.g0()
                // When L is set, the node comes from l with nodeFactory; otherwise s0 is called
                // instead.
                if (impl.L) {
                    impl.l(nodeFactory)
                } else {
                    impl.s0()
                }
                // Each e0 call pairs one value with its p1.g_2 key, in this order: measure policy,
                // density, layout direction, then view configuration.
                com.bumptech.glide.e_2.e0(composer, measurePolicy, p1.g_2.e)
                com.bumptech.glide.e_2.e0(composer, density, p1.g_2.d)
                com.bumptech.glide.e_2.e0(composer, layoutDirection, p1.g_2.f)
                com.bumptech.glide.e_2.e0(composer, viewConfiguration, p1.g_2.g)
                skippableUpdate.invoke(k0.y1_2(composer), composer, 0)
                impl.d0(2058660585)
                // The popup content runs with flags 6 inside the innermost opened group.
                popupContent.invoke(composer, 6)
                impl.s(false)
                impl.s(true)
                impl.s(false)
                impl.s(false)
            }
            10 -> {
                if (skipped(composer, changed)) return
                (first as j4.g_2).n.invoke(second as i4.k_2, composer, 8)
            }
        }
    }

    /**
     * p2 is always converted through Number, so any boxed numeric type is accepted. Kinds 4 and
     * 6–10 rerun the kind switch inside content.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = cq.n_2.a
        return when (kind) {
            1 -> {
                applyValue((p1 as Number).toFloat(), (p2 as Number).toFloat())
                unit
            }
            2 -> {
                val target = p1 as n4_2
                val targetValue = (p2 as Number).toFloat()
                // Kind 2 passes the captured coroutine scope to vl.x_2.x, with a new f4_2 block
                // that holds the captured state, the target and its float value.
                vl.x_2.x(first as kotlinx.coroutines.b0_2, null, 0, f4_2(second as m4_2, target, targetValue, null), 3)
                unit
            }
            3 -> {
                applyValue((p1 as Number).toFloat(), (p2 as Number).toFloat())
                unit
            }
            4 -> {
                content(p1 as k0.i_2, (p2 as Number).toInt())
                unit
            }
            5 -> {
                val composer = p1 as k0.i_2
                (p2 as Number).toInt()
                val impl = composer as k0.w_2
                impl.d0(935231726)
                val values = first as Array<k0.k1_2>
                val parentScope = (second as m0.e_2) as Map<Any?, Any?>
                impl.d0(721128344)
                // For each value, c decides how it enters the builder. A value whose c is true
                // always overwrites its local; one whose c is false is added only when the parent
                // scope has no entry for that local. For example, if the parent holds local A, a
                // non-overriding A is left out.
                val builder = o0.e_2(kotlinx.coroutines.c0_2.u0())
                for (value in values) {
                    impl.d0(680853375)
                    val canOverride = value.c
                    val local = value.a
                    if (!canOverride) {
                        // A non-overriding value only applies when the parent scope lacks the local.
                        if (!parentScope.containsKey(local)) {
                            builder.put(local, local.a(value.b, impl))
                        }
                    } else {
                        builder.put(local, local.a(value.b, impl))
                    }
                    impl.s(false)
                }
                // Only kind 5 returns something other than unit: the built scope. The two s(false)
                // calls close the two d0 groups opened before the loop, and each loop pass opens
                // and closes its own group.
                val scope = builder.a()
                impl.s(false)
                impl.s(false)
                scope
            }
            6 -> {
                content(p1 as k0.i_2, (p2 as Number).toInt())
                unit
            }
            7 -> {
                content(p1 as k0.i_2, (p2 as Number).toInt())
                unit
            }
            8 -> {
                content(p1 as k0.i_2, (p2 as Number).toInt())
                unit
            }
            9 -> {
                content(p1 as k0.i_2, (p2 as Number).toInt())
                unit
            }
            10 -> {
                content(p1 as k0.i_2, (p2 as Number).toInt())
                unit
            }
            else -> unit
        }
    }
}
