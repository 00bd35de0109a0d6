/*
 * Packs up to three objects and an int into one (Composer, Int) -> Unit object. On invoke it
 * dispatches on switchId to a composable call, casting each stored slot to the type that branch
 * expects. The general constructor takes the values raw. The other two constructors fix switchId
 * to 17 (a tab label with an optional count badge) and 7 (a "border" container) and put their
 * arguments in the slots those branches read. Most branches forward to another function with the
 * stored flags. Branches 5, 7 and 17 build layout nodes directly on the composer. A slot whose
 * contents do not match the branch's cast fails with a ClassCastException only when the lambda is
 * invoked.
 */
package app.background

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidComposeView
import com.application.dairy.diary.landapplication.LandApplicationActivity
import com.application.dairy.diary.elrinex.model.Actions
import com.application.dairy.diary.calnevex.CalneVexActivity
import com.fonterra.dairydiary.beta1.R
import g0.a9_2
import app.diary.tabs.q4_2
import app.diary.tabs.r4_2
import kotlin.jvm.internal.Lambda
import app.sync4.z4_2

// Lambda componible con varias variantes; switchId elige cuál se dibuja
class ComposeContentLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * What first, second and third mean depends entirely on switchId: for 17 they are pagerState,
     * the title and badgeItems, while for 7 first is the PaddingValues and second the size state.
     * changedFlags is not always a flag set either, since the tab constructor stores the tab index
     * there.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val changedFlags: Int

    /**
     * Values 0 through 22 have their own case in renderContent. Any other value falls into the
     * else branch, which casts first to Function0, second to String and third to v0.l_2.
     */
    @JvmField
    val switchId: Int

    /**
     * The parameter order (first, changedFlags, second, third, switchId) differs from the field
     * order, so callers must pass the int flags in the second position.
     */
    constructor(first: Any?, changedFlags: Int, second: Any?, third: Any?, switchId: Int) : super(2) {
        this.switchId = switchId
        this.first = first
        this.second = second
        this.third = third
        this.changedFlags = changedFlags
    }

    // Pestaña con título y, en la primera, un contador
    constructor(pagerState: d9.q_2, index: Int, title: String, badgeItems: Map<*, *>) : super(2) {
        // The index stored in changedFlags is compared with pagerState.l() to choose the selected
        // style, and tested against 0 to decide whether the badge is drawn.
        this.switchId = 17
        this.first = pagerState
        this.changedFlags = index
        this.second = title
        this.third = badgeItems
    }

    // Contenedor "border" con el recorte del contorno según el tamaño guardado
    constructor(
        sizeState: k0.a1_2<*>,
        paddingValues: androidx.compose.foundation.layout.PaddingValues,
        content: ((Composer, Int) -> Unit)?,
        changedFlags: Int
    ) : super(2) {
        // sizeState goes into second and paddingValues into first, the slots branch 7 reads. A
        // null content lays out the container with no children.
        this.switchId = 7
        this.second = sizeState
        this.first = paddingValues
        this.third = content
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Forwards the incoming changed value unchanged, so this object can stand wherever a
        // (Composer, Int) -> Unit is expected.
        renderContent(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: Composer, changed: Int) {
        // Passed as the last argument to every materializer invocation and to the u.i_2 helpers in
        // branch 17.
        val zero = 0
        // Base modifier for the nodes built in branches 5, 7 and 17. Branches 7 and 17 chain
        // further modifiers onto it.
        val root = v0.i_2.d
        when (switchId) {
            // The delegating branches ignore the incoming changed value and pass changedFlags or
            // 1, which sets the lowest bit: 6 becomes 7, while 7 stays 7. Branches 8 and 12 pass
            // that value directly rather than through e_2.l0.
            0 -> xd.a_2.m(
                first as androidx.compose.foundation.interaction.MutableInteractionSource,
                second as k0.a1_2<Any?>,
                third as Map<*, *>,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1)
            )

            1 -> i1.c_2.p(
                first as androidx.compose.foundation.lazy.layout.b0_2,
                second as androidx.compose.foundation.lazy.layout.r_2,
                third as n1.z0_2,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1)
            )

            2 -> (first as androidx.compose.foundation.lazy.layout.m0_2).d(
                second,
                third as Function2<Composer, Int, Unit>,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1)
            )

            3 -> bm.f_2.d(
                first as v0.l_2,
                second as f0.y_2,
                third as Function2<Composer, Int, Unit>,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1)
            )

            4 -> g0.h_2.a(
                first as androidx.compose.foundation.layout.ColumnScope,
                second as Function2<Composer, Int, Unit>,
                third as Function2<Composer, Int, Unit>,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1)
            )

            5 -> {
                // Omite la recomposición si nada cambió
                if ((changed and 0xb) == 2) {
                    // The early return happens only when changed masked with 0xb equals 2 and D()
                    // returns true, in which case X() is called instead of drawing. For example,
                    // changed = 6 gives 6 and 0xb = 2, while changed = 3 gives 3, so the branch
                    // draws.
                    val skipComposer = composer as k0.w_2
                    if (skipComposer.D()) {
                        skipComposer.X()
                        return
                    }
                }
                // title and text may be null. Each is wrapped with d_2.y only when present, and
                // otherwise null is passed to g0.h_2.a.
                val title = first as Function2<Composer, Int, Unit>?
                val text = second as Function2<Composer, Int, Unit>?
                val content = third as Function2<Composer, Int, Unit>
                // The d0, g0 and r calls that open this node and the four s calls that end the
                // branch form one sequence. Keep their number and order intact when editing either
                // end.
                val impl = composer as k0.w_2
                impl.d0(-483455358)
                val measurePolicy = z.z_2.a(z.k_2.c, wh.a_2.I, composer)
                impl.d0(-1323940314)
                val density = impl.k(androidx.compose.ui.platform.c1_2.e) as g2.b_2
                val layoutDirection = impl.k(androidx.compose.ui.platform.c1_2.k) as g2.j_2
                val viewConfiguration =
                    impl.k(androidx.compose.ui.platform.c1_2.p) as androidx.compose.ui.platform.e2_2
                val nodeFactory = p1.g_2.b
                val materializer = androidx.compose.ui.layout.a_2.k(root)
                // When the composer's a field is not a k0.c_2, e_2.P() is called and a
                // NullPointerException is thrown, so no node is emitted.
                if (impl.a !is k0.c_2<*>) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                impl.g0()
                // When impl.L is true, a node is created from nodeFactory; otherwise s0() is
                // called instead.
                if (impl.L) {
                    impl.l(nodeFactory)
                } else {
                    impl.s0()
                }
                impl.x = false
                // The measure policy, density, layout direction and view configuration are each
                // passed with their own p1.g_2 key, in this order, before r() and the materializer
                // run.
                com.bumptech.glide.e_2.e0(composer, measurePolicy, p1.g_2.e)
                com.bumptech.glide.e_2.e0(composer, density, p1.g_2.d)
                com.bumptech.glide.e_2.e0(composer, layoutDirection, p1.g_2.f)
                com.bumptech.glide.e_2.e0(composer, viewConfiguration, p1.g_2.g)
                impl.r()
                materializer.invoke(k0.y1_2(composer), composer, zero)
                impl.d0(2058660585)
                // g0.c_2 receives title with the tag 1 and text with the tag 3, each together with
                // changedFlags.
                g0.h_2.a(
                    z.b0_2.a,
                    if (title != null) com.bumptech.glide.d_2.y(composer, 620104160, g0.c_2(title, changedFlags, 1)) else null,
                    if (text != null) com.bumptech.glide.d_2.y(composer, 1965858367, g0.c_2(text, changedFlags, 3)) else null,
                    composer,
                    6
                )
                // Only bits 1 to 3 of changedFlags reach content: 0x1F becomes 0xE and 0x11
                // becomes 0.
                content.invoke(composer, changedFlags and 0xe)
                impl.s(false)
                impl.s(true)
                impl.s(false)
                impl.s(false)
            }

            6 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as k0.w_2
                    if (skipComposer.D()) {
                        skipComposer.X()
                        return
                    }
                }
                // first must be a k0.n2_2 whose value is an a1.s_2. Its a field goes through
                // a1.s_2.d and g0.q1_2.a.b to form the one-element array. Here second holds the
                // PaddingValues, unlike in branch 7, where first does.
                com.bumptech.glide.e_2.c(
                    arrayOf<k0.k1_2>(g0.q1_2.a.b(a1.s_2.d(((first as k0.n2_2<*>).value as a1.s_2).a))),
                    com.bumptech.glide.d_2.y(
                        composer,
                        -1699085201,
                        g0.q_2(second as androidx.compose.foundation.layout.PaddingValues, third as Function3<*, *, *, *>, changedFlags, 3)
                    ),
                    composer,
                    56
                )
            }

            7 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as k0.w_2
                    if (skipComposer.D()) {
                        skipComposer.X()
                        return
                    }
                }
                // second must hold a k0.a1_2 whose value is a z0.f_2. The modifier built from
                // paddingValues, the constant 4 and that size goes to the materializer, so it
                // applies to this node.
                val borderModifier = androidx.compose.ui.layout.a_2.j(root, "border")
                val size = ((second as k0.a1_2<Any?>).value as z0.f_2).a
                val paddingValues = first as androidx.compose.foundation.layout.PaddingValues
                @Suppress("UNUSED_VARIABLE")
                val outlinePadding = q4_2.a
                val cutoutModifier = androidx.compose.ui.draw.a_2.f(borderModifier, u.p0_2(paddingValues, 4, size))
                val content = third as Function2<Composer, Int, Unit>?
                val impl = composer as k0.w_2
                impl.d0(733328855)
                val measurePolicy = z.t_2.c(wh.a_2.w, true, composer)
                impl.d0(-1323940314)
                val density = impl.k(androidx.compose.ui.platform.c1_2.e) as g2.b_2
                val layoutDirection = impl.k(androidx.compose.ui.platform.c1_2.k) as g2.j_2
                val viewConfiguration =
                    impl.k(androidx.compose.ui.platform.c1_2.p) as androidx.compose.ui.platform.e2_2
                val nodeFactory = p1.g_2.b
                val materializer = androidx.compose.ui.layout.a_2.k(cutoutModifier)
                if (impl.a !is k0.c_2<*>) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                impl.g0()
                if (impl.L) {
                    impl.l(nodeFactory)
                } else {
                    impl.s0()
                }
                impl.x = false
                com.bumptech.glide.e_2.e0(composer, measurePolicy, p1.g_2.e)
                com.bumptech.glide.e_2.e0(composer, density, p1.g_2.d)
                com.bumptech.glide.e_2.e0(composer, layoutDirection, p1.g_2.f)
                com.bumptech.glide.e_2.e0(composer, viewConfiguration, p1.g_2.g)
                impl.r()
                materializer.invoke(k0.y1_2(composer), composer, zero)
                impl.d0(2058660585)
                impl.d0(1661576453)
                if (content != null) {
                    // Only bits 13 to 15 of changedFlags survive, moved down: 0x6000 shifted right
                    // by 12 is 6, and 6 and 0xe is 6.
                    content.invoke(composer, (changedFlags shr 12) and 0xe)
                }
                // This call and the s(false) after it end the node. A null content reaches them
                // directly.
                u.i_2.u(impl, false, false, true, false)
                impl.s(false)
            }

            8 -> (first as r0.b_2).c(second, third, composer, changedFlags or 1)

            9 -> (first as s0.h_2).d(
                second,
                third as Function2<Composer, Int, Unit>,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1)
            )

            10 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as k0.w_2
                    if (skipComposer.D()) {
                        skipComposer.X()
                        return
                    }
                }
                // Only bits 4 to 6 of changedFlags survive, moved to bits 7 to 9 and combined with
                // 0x48. For example, 0x10 becomes 0x80 and then 0xC8.
                androidx.compose.ui.platform.c1_2.a(
                    first as AndroidComposeView,
                    second as androidx.compose.ui.platform.u0_2,
                    third as Function2<Composer, Int, Unit>,
                    composer,
                    ((changedFlags shl 3) and 0x380) or 0x48
                )
            }

            // This branch calls the same name as branch 10 but casts the three slots to different
            // types.
            11 -> androidx.compose.ui.platform.c1_2.a(
                first as p1.i1_2,
                second as androidx.compose.ui.platform.c2_2,
                third as Function2<Composer, Int, Unit>,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1)
            )

            12 -> i1.c_2.s(
                first as i4.k_2,
                second as s0.d_2,
                third as Function2<Composer, Int, Unit>,
                composer,
                changedFlags or 1
            )

            // Branches 13, 15 and 18 to 21 share z4_2 and i4.z_2 but expect them in different
            // slots. A caller using the general constructor must match each branch's slot order
            // exactly.
            13 -> i1.c_2.i(
                first as z4_2,
                second as f6.b_2,
                third as i4.z_2,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1)
            )

            // The activity in third stays referenced for as long as this lambda object is kept.
            // The same holds for CalneVexActivity in branch 21.
            14 -> com.bumptech.glide.c_2.m(
                first as String,
                second as e6.u_2,
                third as LandApplicationActivity,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1)
            )

            15 -> ij.a_2.f(
                first as i4.z_2,
                second as f6.j_2,
                third as y6.c_2,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1)
            )

            16 -> ue.c_2.d(
                first as String,
                second as i4.o_2,
                third as j6.a_2,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1)
            )

            17 -> renderTreatmentContent(composer, changed, zero, root)

            18 -> sm.a_2.d(
                first as u5.c_2,
                second as i4.z_2,
                third as z4_2,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1)
            )

            19 -> lg.a_2.b(
                first as List<*>,
                second as z4_2,
                third as i4.z_2,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1)
            )

            20 -> mj.a_2.c(
                first as i4.z_2,
                second as z4_2,
                third as Actions,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1)
            )

            21 -> i1.c_2.w(
                first as i4.z_2,
                second as a7.l_2,
                third as CalneVexActivity,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1)
            )

            // Branch 22 and the else branch both take a Function0 and a String first, but differ
            // in the third slot (String against v0.l_2) and in the member called.
            22 -> pm.d_2.a(
                first as Function0<Unit>,
                second as String,
                third as String,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1)
            )

            else -> pm.d_2.d(
                first as Function0<Unit>,
                second as String,
                third as v0.l_2,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1)
            )
        }
    }

    /**
     * After the same early-return check as branch 5, builds the rowPolicy node on root, then the
     * title text, then the optional badge node nested inside it. Two u.i_2.u calls close these
     * nodes, inner first.
     */
    private fun renderTreatmentContent(composer: Composer, changed: Int, zero: Int, root: v0.i_2) {
        if ((changed and 0xb) == 2) {
            val skipComposer = composer as k0.w_2
            if (skipComposer.D()) {
                skipComposer.X()
                return
            }
        }
        val pagerState = first as d9.q_2
        val title = second as String
        val badgeItems = third as Map<*, *>
        val impl = composer as k0.w_2
        impl.d0(693286680)
        val rowPolicy = z.w0_2.a(z.k_2.a, wh.a_2.F, impl)
        impl.d0(-1323940314)
        // The locals are kept in vals so that the badge node reads them with the same keys.
        val localDensity: k0.o2_2 = androidx.compose.ui.platform.c1_2.e
        val density = impl.k(localDensity) as g2.b_2
        val localLayoutDirection: k0.o2_2 = androidx.compose.ui.platform.c1_2.k
        val layoutDirection = impl.k(localLayoutDirection) as g2.j_2
        val localViewConfiguration: k0.o2_2 = androidx.compose.ui.platform.c1_2.p
        val viewConfiguration = impl.k(localViewConfiguration) as androidx.compose.ui.platform.e2_2
        val nodeFactory = p1.g_2.b
        val materializer = androidx.compose.ui.layout.a_2.k(root)
        // Checked once and reused for the badge node, since the composer does not change within
        // this call.
        val hasApplier = impl.a is k0.c_2<*>
        if (!hasApplier) {
            com.bumptech.glide.e_2.P()
            throw NullPointerException()
        }
        impl.g0()
        if (impl.L) {
            impl.l(nodeFactory)
        } else {
            impl.s0()
        }
        impl.x = false
        val setMeasurePolicy: r4_2 = p1.g_2.e
        com.bumptech.glide.e_2.e0(impl, rowPolicy, setMeasurePolicy)
        val setDensity: r4_2 = p1.g_2.d
        com.bumptech.glide.e_2.e0(impl, density, setDensity)
        val setLayoutDirection: r4_2 = p1.g_2.f
        com.bumptech.glide.e_2.e0(impl, layoutDirection, setLayoutDirection)
        val setViewConfiguration: r4_2 = p1.g_2.g
        // Receives the view configuration with its key, the materializer, zero and 2058660585.
        // These are the same values that branches 5 and 7 pass separately to e0, the materializer
        // and d0.
        u.i_2.s(impl, viewConfiguration, setViewConfiguration, impl, materializer, impl, zero, 2058660585)

        // El texto de la pestaña seleccionada va en blanco
        val titleStyle: u1.a0_2
        // For index 2 and pagerState.l() returning 2, the style uses white_all and z1.o_2.n. Any
        // other result uses blue_primary with null in that position. Both styles use the size
        // E(15).
        if (pagerState.l() == changedFlags) {
            impl.d0(-68537068)
            titleStyle = u1.a0_2(
                bm.f_2.p(R.color.white_all, impl),
                ac.c_2.B0(com.bumptech.glide.c_2.E(15), impl),
                z1.o_2.n, null, null, 0L, null, null, 0L, 4194296
            )
            impl.s(false)
        } else {
            impl.d0(-68536852)
            titleStyle = u1.a0_2(
                bm.f_2.p(R.color.blue_primary, impl),
                ac.c_2.B0(com.bumptech.glide.c_2.E(15), impl),
                null, null, null, 0L, null, null, 0L, 4194300
            )
            impl.s(false)
        }
        // Only the third of the four floats is non-zero, with 5.0.
        val paddedModifier = eg.a_2.k0(root, 0.0f, 0.0f, 5.0f, 0.0f, 11)
        val centerVertically = wh.a_2.G
        // The title text gets paddedModifier chained with z.e1_2(centerVertically) and the
        // titleStyle chosen above.
        a9_2.b(
            title, paddedModifier.n(z.e1_2(centerVertically)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, titleStyle, impl, 0, 0, 65532
        )

        // Contador en la primera pestaña
        if (changedFlags == 0 && !badgeItems.isEmpty()) {
            // The badge is drawn only for index 0 with a non-empty map. Otherwise control goes
            // directly to the final u.i_2.u. badgeSize feeds both z.a1_2.k and d0.g_2.b.
            val badgeSize = 24f
            // The badge background is white_all when pagerState.l() is 0, and the badge text below
            // then uses blue_primary. The colors swap for any other result.
            val badgeModifier = com.bumptech.glide.d_2.s(
                z.a1_2.k(root, badgeSize),
                if (pagerState.l() == 0) bm.f_2.p(R.color.white_all, impl) else bm.f_2.p(R.color.blue_primary, impl),
                d0.g_2.b(badgeSize)
            )
            // Passes 693286680 and -1323940314, the same values the outer node passes to d0,
            // together with z.k_2.e and centerVertically.
            val badgePolicy = u.i_2.m(impl, 693286680, z.k_2.e, centerVertically, impl, -1323940314)
            val badgeDensity = impl.k(localDensity) as g2.b_2
            val badgeLayoutDirection = impl.k(localLayoutDirection) as g2.j_2
            val badgeViewConfiguration = impl.k(localViewConfiguration) as androidx.compose.ui.platform.e2_2
            val badgeMaterializer = androidx.compose.ui.layout.a_2.k(badgeModifier)
            if (!hasApplier) {
                com.bumptech.glide.e_2.P()
                throw NullPointerException()
            }
            impl.g0()
            if (impl.L) {
                impl.l(nodeFactory)
            } else {
                impl.s0()
            }
            impl.x = false
            u.i_2.t(
                impl, badgePolicy, setMeasurePolicy, impl, badgeDensity, setDensity, impl, badgeLayoutDirection,
                setLayoutDirection, impl, badgeViewConfiguration, setViewConfiguration, impl, badgeMaterializer, impl,
                zero, 2058660585
            )
            // A map of 150 entries shows "99+", and one of 7 shows "7".
            val badgeText: String = if (badgeItems.size > 99) "99+" else badgeItems.size.toString()
            // Both styles use weight z1.o_2.l, size E(10) and f2.l_2(3). Only the color differs.
            val badgeStyle: u1.a0_2
            if (pagerState.l() == 0) {
                val color = bm.f_2.p(R.color.blue_primary, impl)
                val fontWeight = z1.o_2.l
                val fontSize = ac.c_2.B0(com.bumptech.glide.c_2.E(10), impl)
                badgeStyle = u1.a0_2(color, fontSize, fontWeight, null, null, 0L, null, f2.l_2(3), 0L, 4177912)
            } else {
                val color = bm.f_2.p(R.color.white_all, impl)
                val fontWeight = z1.o_2.l
                val fontSize = ac.c_2.B0(com.bumptech.glide.c_2.E(10), impl)
                badgeStyle = u1.a0_2(color, fontSize, fontWeight, null, null, 0L, null, f2.l_2(3), 0L, 4177912)
            }
            a9_2.b(
                badgeText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle,
                impl, 0, 0, 65534
            )
            // Ends the badge node. It must come before the call below, which ends the rowPolicy
            // node.
            u.i_2.u(impl, false, true, false, false)
        }
        u.i_2.u(impl, false, true, false, false)
    }
}
