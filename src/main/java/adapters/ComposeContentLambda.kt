/*
 * Holds the arguments for one of nine composable bodies and draws the one chosen by kind when
 * invoked with a composer and a changed value. Every constructor fills the same six read-only
 * fields, in different argument orders, and two of them fix kind at 2 or 8. invoke only converts
 * its two arguments and calls render, which switches on kind. Kinds 1 to 5 forward the fields to
 * other composable functions. Kinds 0, 6, 7 and the default branch build their layouts in place,
 * using paired d0(...)/s(false) calls, values cached through G()/q0, and g0() layout nodes.
 */
package adapters

import androidx.compose.ui.platform.c1_2
import androidx.compose.ui.platform.e2_2
import com.application.dairy.diary.elrinex.presentation.ElrinexClickLambda
import com.fonterra.dairydiary.beta1.R
import e0.g1_2
import g0.a9_2
import g0.c9_2
import g0.d9_2
import app.diary.tabs.g3_2
import app.diary.tabs.r3_2
import app.auth.f1_2
import app.auth.i3_2
import app.auth.o3_2
import app.auth.p3_2
import app.auth.y2_2
import k0.a1_2
import k0.n2_2
import k0.y1_2
import kotlin.jvm.internal.Lambda
import v.o1_2
import v.t1_2
import app.sync4.DiaryViewModel
import z.e1_2
import z.w0_2
import u.i_2

/**
 * Composable lambda bodies, dispatched by [kind].
 */
class ComposeContentLambda : Lambda<Any?>, oq.e_2 {
    /**
     * Selects the render branch: 0 to 7 each have their own branch, and every other value,
     * including the 8 fixed by the text constructor, falls to the else branch.
     */
    val kind: Int
    /**
     * Its cast type depends on kind: an o1_2 transition for 0, a String for 3 and the default
     * branch, and a DiaryViewModel for 4 and 7.
     */
    val firstArg: Any?
    val capturedInt: Int
    /**
     * Like the other Any? fields, it is only checked by the running branch's cast, so a value of
     * the wrong type for the chosen kind throws ClassCastException when render runs, not when the
     * object is built.
     */
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?

    constructor(firstArg: Any?, capturedInt: Int, secondArg: Any?, thirdArg: Any?, fourthArg: Any?, kind: Int) : super(2) {
        // The order here is first, int, second, third, fourth, kind, and every parameter is stored
        // unchanged.
        this.kind = kind
        this.firstArg = firstArg
        this.capturedInt = capturedInt
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Same fields as the constructor above, but the int comes after the four objects; kind is
     * still last.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, fourthArg: Any?, capturedInt: Int, kind: Int) : super(2) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.capturedInt = capturedInt
    }

    /**
     * Fixes kind at 8, which no numbered branch matches, so render draws these values in the else
     * branch: text first, the scale and offset states next, and onClose in fourthArg.
     */
    constructor(text: String, scaleState: a1_2<*>, offsetState: a1_2<*>, changed: Int, onClose: oq.a_2) : super(2) {
        kind = 8
        firstArg = text
        secondArg = scaleState
        thirdArg = offsetState
        // Only bits 1 to 3 of this value (and 0xe) reach pm.d_2.N in the else branch.
        capturedInt = changed
        fourthArg = onClose
    }

    /**
     * Fixes kind 2 and takes thirdArg before secondArg, matching branch 2, which passes them to
     * b() as thirdArg then secondArg; they reach b() in the order given here.
     */
    constructor(content: r0.b_2, thirdArg: Any?, secondArg: Any?, fourthArg: Any?, changed: Int) : super(2) {
        kind = 2
        firstArg = content
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.fourthArg = fourthArg
        capturedInt = changed
    }

    /**
     * Draws the body chosen by kind. changed is only tested by the early-return guard in kinds 0,
     * 1, 6, 7 and the default branch, while capturedInt supplies the flags sent to callees.
     */
    fun render(composer: k0.i_2, changed: Int) {
        // Identity sentinel: when G() returns it, each cached block below is rebuilt and handed to
        // q0.
        val emptyMarker = be.a_2.h
        // Flag value passed to every modifierContent invocation and to the i_2.s/i_2.t layout
        // calls.
        val zero = 0
        // Alignment shared by the kind 0 box and the default branch's root and header boxes.
        val boxAlignment = wh.a_2.w
        // Starting point for every modifier chain built by the inline layouts.
        val baseModifier = v0.i_2.d
        when (kind) {
            0 -> {
                // Returns early only when changed has bit 1 set and bits 0 and 3 clear, for
                // example 2 or 6 (6 and 0xb = 2) but not 3 or 10, and D() also returns true. X()
                // runs before the return, so nothing below is emitted.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // Kind 0 expects an o1_2 in firstArg, a v.a0_2 in secondArg, the value compared
                // with the transition states in thirdArg and an oq.f_2 content in fourthArg.
                val transition = firstArg as o1_2
                // Wraps the secondArg spec; it is invoked below with transition.c() to give the
                // v.a0_2 used for the float animation.
                val specFactory = v_2(secondArg as v.a0_2, 0)
                // Keeps bits 1 to 3 of capturedInt, the only part of it that feeds
                // transitionFlags.
                val contentFlags = capturedInt and 0xe
                val composerImpl = composer as k0.w_2
                composerImpl.d0(-1338768149)
                val floatSpec = t1_2.a
                val shifted = contentFlags shl 3
                // contentFlags is at most 14, so shifted is at most 112 and the 0x380, 0x1c00 and
                // 0xe000 masks all give 0. transitionFlags therefore always equals contentFlags,
                // for example capturedInt 6 gives 6, and the flag passed to specFactory below, (6
                // shr 3) and 0x70, is 0.
                val transitionFlags = shifted and 0x380 or (contentFlags and 0xe) or (shifted and 0x1c00) or (shifted and 0xe000)
                composerImpl.d0(-142660079)
                val initial = transition.b()
                composerImpl.d0(-438678252)
                // Alpha is 1 when the transition's b() equals thirdArg and 0 otherwise.
                // targetAlpha uses d() the same way, so the two endpoints differ only when exactly
                // one of b() and d() equals thirdArg.
                val initialAlpha = if (initial == thirdArg) 1.0f else 0.0f
                composerImpl.s(false)
                val target = transition.d()
                composerImpl.d0(-438678252)
                val targetAlpha = if (target == thirdArg) 1.0f else 0.0f
                composerImpl.s(false)
                // Builds the animation from both endpoints, the spec produced by specFactory and
                // floatSpec. The result keys the cached layer block below.
                val alphaAnimation = i1.c_2.U(
                    transition, initialAlpha, targetAlpha,
                    specFactory.invoke(transition.c(), composer, (transitionFlags shr 3) and 0x70) as v.a0_2, floatSpec,
                    "FloatAnimation", composer
                )
                composerImpl.s(false)
                composerImpl.s(false)
                composerImpl.d0(1157296644)
                // The layer block is rebuilt only when e() reports that alphaAnimation changed or
                // G() gave the sentinel; otherwise the earlier u_2 instance is reused.
                val animationChanged = composerImpl.e(alphaAnimation)
                var layerBlock = composerImpl.G()
                if (animationChanged || layerBlock === emptyMarker) {
                    layerBlock = u_2(alphaAnimation, 0)
                    composerImpl.q0(layerBlock)
                }
                composerImpl.s(false)
                // Applies the cached block to baseModifier; this is the only modifier on the box
                // built below.
                val layerModifier = androidx.compose.ui.graphics.a_2.k(baseModifier, layerBlock as oq.c_2)
                val content = fourthArg as oq.f_2
                composerImpl.d0(-1990474327)
                // Measure policy for the single box, built from boxAlignment with false.
                val measurePolicy = z.t_2.c(boxAlignment, false, composer)
                composerImpl.d0(1376089335)
                // Density and layout direction are read from c1_2.e and c1_2.k and written to the
                // new node through e_2.e0 with their p1.g_2 setters, together with the measure
                // policy.
                val density = composerImpl.k(c1_2.e) as g2.b_2
                val layoutDirection = composerImpl.k(c1_2.k) as g2.j_2
                val nodeFactory = p1.g_2.b
                val modifierContent = androidx.compose.ui.layout.a_2.k(layerModifier)
                // When the composer's a is not a k0.c_2, e_2.P() is called and a
                // NullPointerException is thrown, so no node is started.
                if (composerImpl.a !is k0.c_2) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composerImpl.g0()
                // L picks between l(nodeFactory) and s0() before x is cleared and the node's
                // values are written.
                if (composerImpl.L) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.s0()
                }
                composerImpl.x = false
                com.bumptech.glide.e_2.e0(composer, measurePolicy, p1.g_2.e)
                com.bumptech.glide.e_2.e0(composer, density, p1.g_2.d)
                com.bumptech.glide.e_2.e0(composer, layoutDirection, p1.g_2.f)
                composerImpl.r()
                modifierContent.invoke(y1_2(composer), composer, zero)
                composerImpl.d0(2058660585)
                composerImpl.d0(-1253629305)
                composerImpl.d0(-222715758)
                // The content receives thirdArg, the value the alpha is compared with, and
                // (capturedInt shr 9) and 0x70. For example, capturedInt 0xE000 gives 0x70 and
                // 0x1000 gives 0.
                content.invoke(thirdArg, composer, (capturedInt shr 9) and 0x70)
                composerImpl.s(false)
                i_2.u(composerImpl, false, false, true, false)
                composerImpl.s(false)
                return
            }

            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // Sends r3_2.a the flags capturedInt and 0x380, plus 0x30, plus (capturedInt shr
                // 6) and 0x1c00. For example, 0x70380 gives 0x380 or 0x30 or 0x1c00 = 0x1FB0, and
                // 0 gives 0x30.
                r3_2.a(
                    firstArg as v.r0_2, secondArg as a1_2<Any?>, thirdArg as v0.l_2, fourthArg as oq.f_2, composer,
                    capturedInt and 0x380 or 0x30 or ((capturedInt shr 6) and 0x1c00), 0
                )
                return
            }

            // Passes the stored arguments straight to b() with bit 0 of capturedInt forced on, so
            // 4 becomes 5; changed is not consulted.
            2 -> {
                (firstArg as r0.b_2).b(thirdArg, secondArg, fourthArg, composer, capturedInt or 1)
                return
            }

            3 -> {
                // Kinds 3, 4 and 5 differ only in the callee and argument types. Each passes
                // capturedInt, with bit 0 set, through e_2.l0 instead of passing it directly as
                // kind 2 does.
                com.bumptech.glide.f_2.I(
                    firstArg as String, secondArg as String, thirdArg as String, fourthArg as String, composer,
                    com.bumptech.glide.e_2.l0(capturedInt or 1)
                )
                return
            }

            4 -> {
                // Expects a DiaryViewModel, two maps and an i4.z_2, in that order; any mismatch
                // throws ClassCastException here.
                pj.a_2.l(
                    firstArg as DiaryViewModel, secondArg as Map<*, *>, thirdArg as Map<*, *>, fourthArg as i4.z_2, composer,
                    com.bumptech.glide.e_2.l0(capturedInt or 1)
                )
                return
            }

            5 -> {
                // Same shape as kind 4, but the two lists come first and the DiaryViewModel is
                // third.
                ak.c_2.u(
                    firstArg as List<*>, secondArg as List<*>, thirdArg as DiaryViewModel, fourthArg as i4.z_2, composer,
                    com.bumptech.glide.e_2.l0(capturedInt or 1)
                )
                return
            }

            6 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // capturedInt is compared with pager.l() to pick the title style, and with 0 to
                // allow the badge.
                val pager = firstArg as d9.q_2
                val title = secondArg as String
                val items = thirdArg as t0.t_2
                // Only read through its value cast to Number, so a non-Number value throws
                // ClassCastException.
                val countState: n2_2<*> = fourthArg as a1_2<Any?>
                val composerImpl = composer as k0.w_2
                composerImpl.d0(693286680)
                // Measure policy for the outer layout that holds the title and, when shown, the
                // badge.
                val rowPolicy = w0_2.a(z.k_2.a, wh.a_2.F, composerImpl)
                composerImpl.d0(-1323940314)
                val densityLocal = c1_2.e
                val density = composerImpl.k(densityLocal) as g2.b_2
                val layoutDirectionLocal = c1_2.k
                val layoutDirection = composerImpl.k(layoutDirectionLocal) as g2.j_2
                val viewConfigurationLocal = c1_2.p
                val viewConfiguration = composerImpl.k(viewConfigurationLocal) as e2_2
                val nodeFactory = p1.g_2.b
                val modifierContent = androidx.compose.ui.layout.a_2.k(baseModifier)
                // Read once and reused for the badge layout's check, so both layouts are guarded
                // by the same result.
                val hasApplier = composerImpl.a is k0.c_2
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composerImpl.g0()
                if (composerImpl.L) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.s0()
                }
                composerImpl.x = false
                val setMeasurePolicy = p1.g_2.e
                com.bumptech.glide.e_2.e0(composerImpl, rowPolicy, setMeasurePolicy)
                val setDensity = p1.g_2.d
                com.bumptech.glide.e_2.e0(composerImpl, density, setDensity)
                val setLayoutDirection = p1.g_2.f
                com.bumptech.glide.e_2.e0(composerImpl, layoutDirection, setLayoutDirection)
                val setViewConfiguration = p1.g_2.g
                i_2.s(composerImpl, viewConfiguration, setViewConfiguration, composerImpl, modifierContent, composerImpl, zero, 2058660585)
                val titleStyle: u1.a0_2
                // When pager.l() matches capturedInt, the title uses white_all with weight
                // z1.o_2.n. Otherwise it uses blue_badge with no weight argument. Both use size
                // E(15).
                if (pager.l() == capturedInt) {
                    composerImpl.d0(-401232637)
                    titleStyle = u1.a0_2(
                        bm.f_2.p(R.color.white_all, composerImpl), com.bumptech.glide.c_2.E(15), z1.o_2.n, null,
                        null, 0L, null, null, 0L, 4194296
                    )
                    composerImpl.s(false)
                } else {
                    composerImpl.d0(-401232421)
                    titleStyle = u1.a0_2(
                        bm.f_2.p(R.color.blue_badge, composerImpl), com.bumptech.glide.c_2.E(15), null, null,
                        null, 0L, null, null, 0L, 4194300
                    )
                    composerImpl.s(false)
                }
                // The title gets 5.0f as the third of the four floats, and the other three are 0.
                val titleModifier = eg.a_2.k0(baseModifier, 0.0f, 0.0f, 5.0f, 0.0f, 11)
                val centerVertically = wh.a_2.G
                // The e1_2(centerVertically) modifier is appended to titleModifier through n().
                a9_2.b(
                    title, titleModifier.n(e1_2(centerVertically)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, 0, 0, 65532
                )
                // Count badge, shown only on the first tab
                if (capturedInt == 0 && !items.isEmpty() && (countState.value as Number).toInt() > 0) {
                    // All three conditions must hold: capturedInt 0, items not empty and a count
                    // above 0. A count of 0 hides the badge even when items are present.
                    val badgeSize = 32f
                    // Sized with z.a1_2.k(..., 32f) and shaped by d0.g_2.b(32f). The fill is
                    // white_all when pager.l() is 0 and blue_primary otherwise.
                    val badgeModifier = com.bumptech.glide.d_2.s(
                        z.a1_2.k(baseModifier, badgeSize),
                        if (pager.l() == 0) bm.f_2.p(R.color.white_all, composerImpl) else bm.f_2.p(R.color.blue_primary, composerImpl),
                        d0.g_2.b(badgeSize)
                    )
                    // Opens the inner layout with the same steps as the outer one, bundled into
                    // i_2.m and i_2.t.
                    val badgeRowPolicy = i_2.m(composerImpl, 693286680, z.k_2.e, centerVertically, composerImpl, -1323940314)
                    val badgeDensity = composerImpl.k(densityLocal) as g2.b_2
                    val badgeLayoutDirection = composerImpl.k(layoutDirectionLocal) as g2.j_2
                    val badgeViewConfiguration = composerImpl.k(viewConfigurationLocal) as e2_2
                    val badgeContent = androidx.compose.ui.layout.a_2.k(badgeModifier)
                    if (!hasApplier) {
                        com.bumptech.glide.e_2.P()
                        throw NullPointerException()
                    }
                    composerImpl.g0()
                    if (composerImpl.L) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    composerImpl.x = false
                    i_2.t(
                        composerImpl, badgeRowPolicy, setMeasurePolicy, composerImpl, badgeDensity, setDensity, composerImpl,
                        badgeLayoutDirection, setLayoutDirection, composerImpl, badgeViewConfiguration, setViewConfiguration,
                        composerImpl, badgeContent, composerImpl, zero, 2058660585
                    )
                    // Counts above 99 are capped in the text, so 150 shows "99+" and 42 shows
                    // "42". countState.value is read again for each use.
                    val badgeText = if ((countState.value as Number).toInt() > 99) "99+"
                    else (countState.value as Number).toInt().toString()
                    val badgeStyle: u1.a0_2
                    // The text colour is the reverse of the badge fill: blue_primary on the white
                    // badge when pager.l() is 0, and white on blue_primary otherwise. Size E(10),
                    // weight z1.o_2.l and f2.l_2(3) are the same in both cases.
                    if (pager.l() == 0) {
                        val textColor = bm.f_2.p(R.color.blue_primary, composerImpl)
                        val fontWeight = z1.o_2.l
                        val fontSize = com.bumptech.glide.c_2.E(10)
                        badgeStyle = u1.a0_2(textColor, fontSize, fontWeight, null, null, 0L, null, f2.l_2(3), 0L, 4177912)
                    } else {
                        val textColor = bm.f_2.p(R.color.white_all, composerImpl)
                        val fontWeight = z1.o_2.l
                        val fontSize = com.bumptech.glide.c_2.E(10)
                        badgeStyle = u1.a0_2(textColor, fontSize, fontWeight, null, null, 0L, null, f2.l_2(3), 0L, 4177912)
                    }
                    a9_2.b(
                        badgeText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composerImpl,
                        0, 0, 65534
                    )
                    // Pairs with the badge layout's g0(), and the call after the if pairs with the
                    // outer layout's, so the number of i_2.u calls follows whether the badge
                    // branch ran.
                    i_2.u(composerImpl, false, true, false, false)
                }
                i_2.u(composerImpl, false, true, false, false)
                return
            }

            7 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val viewModel = firstArg as DiaryViewModel
                // A pending job whose c() is true gets a(null) before anything is drawn, on every
                // pass through this branch; pendingJob is read again with a safe call for that
                // step.
                val job = viewModel.pendingJob
                if (job != null && job.c()) {
                    viewModel.pendingJob?.a(null)
                }
                val composerImpl = composer as k0.w_2
                composerImpl.d0(-492369756)
                // clickedState is built from e_2.X(false) only when G() returns the sentinel;
                // otherwise the earlier instance is reused.
                var remembered = composerImpl.G()
                if (remembered === emptyMarker) {
                    remembered = com.bumptech.glide.e_2.X(false)
                    composerImpl.q0(remembered)
                }
                composerImpl.s(false)
                val clickedState = remembered as a1_2<Any?>
                composerImpl.d0(1409520840)
                // The button is drawn only while secondArg's value is true. The d0(1409520840)
                // above is closed by s(false) in either case.
                if ((secondArg as a1_2<Any?>).value as Boolean) {
                    val shape = d0.g_2.a
                    // A selectedIndex above -1 picks blue_primary and anything else picks
                    // button_disabled_background, so -1 gives the disabled colour.
                    val containerColor = if ((viewModel.selectedIndex.value as Number).toInt() > -1)
                        i_2.f(composerImpl, 1409521034, R.color.blue_primary, composerImpl, false)
                    else
                        i_2.f(composerImpl, 1409521105, R.color.button_disabled_background, composerImpl, false)
                    val buttonModifier = g1_2.X(baseModifier, false, i7.e1_2.d)
                    val contentColor = a1.s_2.e
                    // ElrinexClickLambda receives the view model and clickedState, the same state
                    // read by the check below.
                    g3_2.a(
                        ElrinexClickLambda(viewModel, clickedState, 8), buttonModifier, null, shape, containerColor,
                        contentColor, null, y2_2.b, composerImpl, 12779520, 68
                    )
                }
                composerImpl.s(false)
                // While clickedState holds true, x(scope, ...) is called with the f1_2 block on
                // each pass through this branch. The block itself is rebuilt only when e() reports
                // that hostState or clickedState changed, or when G() gives the sentinel.
                if (clickedState.value as Boolean) {
                    val scope = thirdArg as kotlinx.coroutines.b0_2
                    val hostState = fourthArg as g0.a1_2
                    composerImpl.d0(511388516)
                    val statesChanged = composerImpl.e(hostState) or composerImpl.e(clickedState)
                    var block = composerImpl.G()
                    if (statesChanged || block === emptyMarker) {
                        block = f1_2(hostState, clickedState, null)
                        composerImpl.q0(block)
                    }
                    composerImpl.s(false)
                    vl.x_2.x(scope, null, 0, block as oq.e_2, 3)
                }
                return
            }

            else -> {
                // Reached for kind 8 and any other value outside 0 to 7; the casts below assume
                // the text constructor's field order.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // Root box modifier: baseModifier passed through e(), then h().
                val rootModifier = z.a1_2.h(z.a1_2.e(baseModifier))
                val text = firstArg as String
                val scaleState = secondArg as a1_2<Any?>
                val offsetState = thirdArg as a1_2<Any?>
                val onClose = fourthArg as oq.a_2
                val composerImpl = composer as k0.w_2
                // The outer box is opened through i_2.l. The same steps are repeated for the
                // column and header layouts, all reusing this branch's local values and the single
                // hasApplier result.
                val boxPolicy = i_2.l(composerImpl, 733328855, boxAlignment, false, composerImpl, -1323940314)
                val densityLocal = c1_2.e
                val density = composerImpl.k(densityLocal) as g2.b_2
                val layoutDirectionLocal = c1_2.k
                val layoutDirection = composerImpl.k(layoutDirectionLocal) as g2.j_2
                val viewConfigurationLocal = c1_2.p
                val viewConfiguration = composerImpl.k(viewConfigurationLocal) as e2_2
                val nodeFactory = p1.g_2.b
                val modifierContent = androidx.compose.ui.layout.a_2.k(rootModifier)
                val hasApplier = composerImpl.a is k0.c_2
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composerImpl.g0()
                if (composerImpl.L) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.s0()
                }
                composerImpl.x = false
                val setMeasurePolicy = p1.g_2.e
                com.bumptech.glide.e_2.e0(composerImpl, boxPolicy, setMeasurePolicy)
                val setDensity = p1.g_2.d
                com.bumptech.glide.e_2.e0(composerImpl, density, setDensity)
                val setLayoutDirection = p1.g_2.f
                com.bumptech.glide.e_2.e0(composerImpl, layoutDirection, setLayoutDirection)
                val setViewConfiguration = p1.g_2.g
                i_2.s(composerImpl, viewConfiguration, setViewConfiguration, composerImpl, modifierContent, composerImpl, zero, 2058660585)
                // Current values are read here and handed to N, while the state objects themselves
                // go to o3_2.
                val scale = (scaleState.value as Number).toFloat()
                // The offset passed on is the a field of the stored z0.c_2, not the object itself.
                val offset = (offsetState.value as z0.c_2).a
                val fillModifier = z.a1_2.f(baseModifier)
                val unit = cq.n_2.a
                composerImpl.d0(511388516)
                // gestureBlock is rebuilt only if e() reports that either state changed or G()
                // gives the sentinel. k1.n0_2.b combines it with unit and fillModifier.
                val statesChanged = composerImpl.e(scaleState) or composerImpl.e(offsetState)
                var gestureBlock = composerImpl.G()
                if (statesChanged || gestureBlock === emptyMarker) {
                    gestureBlock = o3_2(scaleState, offsetState, null)
                    composerImpl.q0(gestureBlock)
                }
                composerImpl.s(false)
                // N receives bits 1 to 3 of capturedInt, so capturedInt 7 passes 6.
                pm.d_2.N(text, scale, offset, k1.n0_2.b(fillModifier, unit, gestureBlock as oq.e_2), composerImpl, capturedInt and 0xe, 0)
                val columnModifier = z.a1_2.g(baseModifier, 1.0f)
                composerImpl.d0(-483455358)
                val columnPolicy = z.z_2.a(z.k_2.c, wh.a_2.I, composerImpl)
                composerImpl.d0(-1323940314)
                val columnDensity = composerImpl.k(densityLocal) as g2.b_2
                val columnLayoutDirection = composerImpl.k(layoutDirectionLocal) as g2.j_2
                val columnViewConfiguration = composerImpl.k(viewConfigurationLocal) as e2_2
                val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composerImpl.g0()
                if (composerImpl.L) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.s0()
                }
                composerImpl.x = false
                i_2.t(
                    composerImpl, columnPolicy, setMeasurePolicy, composerImpl, columnDensity, setDensity, composerImpl,
                    columnLayoutDirection, setLayoutDirection, composerImpl, columnViewConfiguration, setViewConfiguration,
                    composerImpl, columnContent, composerImpl, zero, 2058660585
                )
                val headerModifier = z.a1_2.g(baseModifier, 1.0f)
                // Header box inside the column, built the same way as the root box.
                val headerPolicy = i_2.l(composerImpl, 733328855, boxAlignment, false, composerImpl, -1323940314)
                val headerDensity = composerImpl.k(densityLocal) as g2.b_2
                val headerLayoutDirection = composerImpl.k(layoutDirectionLocal) as g2.j_2
                val headerViewConfiguration = composerImpl.k(viewConfigurationLocal) as e2_2
                val headerContent = androidx.compose.ui.layout.a_2.k(headerModifier)
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composerImpl.g0()
                if (composerImpl.L) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.s0()
                }
                composerImpl.x = false
                i_2.t(
                    composerImpl, headerPolicy, setMeasurePolicy, composerImpl, headerDensity, setDensity, composerImpl,
                    headerLayoutDirection, setLayoutDirection, composerImpl, headerViewConfiguration, setViewConfiguration,
                    composerImpl, headerContent, composerImpl, zero, 2058660585
                )
                val closeColor = bm.f_2.p(R.color.blue_primary, composerImpl)
                val closeAlignment = wh.a_2.B
                // The Close text is placed with alignment wh.a_2.B through z.n_2.
                val alignModifier = z.n_2(closeAlignment, false)
                composerImpl.d0(1157296644)
                // The click block i3_2(onClose, 7) is rebuilt only when e() reports that onClose
                // changed, so a new onClose instance is used on the next render.
                val closeChanged = composerImpl.e(onClose)
                var clickBlock = composerImpl.G()
                if (closeChanged || clickBlock === emptyMarker) {
                    clickBlock = i3_2(onClose, 7)
                    composerImpl.q0(clickBlock)
                }
                composerImpl.s(false)
                // The click is applied before g1_2.X with p3_2.d. The text colour is blue_primary,
                // and the style is the i field of the c9_2 read from d9_2.a.
                val closeModifier = g1_2.X(xd.a_2.y(alignModifier, clickBlock as oq.a_2), false, p3_2.d)
                val closeStyle = (composerImpl.k(d9_2.a) as c9_2).i
                a9_2.b(
                    "Close", closeModifier, closeColor, 0L, null, null, null, 0L, null, f2.l_2(6), 0L, 0, false, 0, 0, null,
                    closeStyle, composerImpl, 6, 0, 65016
                )
                // Three calls, one for each g0() opened in this branch: header, column and root.
                i_2.u(composerImpl, false, true, false, false)
                i_2.u(composerImpl, false, true, false, false)
                i_2.u(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Every kind takes the same path: composer is cast to k0.i_2, changed to Number and then Int,
     * render is called, and cq.n_2.a is returned. A changed value that is not a Number throws
     * ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val unit = cq.n_2.a
        when (kind) {
            0 -> {
                render(composer as k0.i_2, (changed as Number).toInt())
                return unit
            }
            1 -> {
                render(composer as k0.i_2, (changed as Number).toInt())
                return unit
            }
            2 -> {
                render(composer as k0.i_2, (changed as Number).toInt())
                return unit
            }
            3 -> {
                render(composer as k0.i_2, (changed as Number).toInt())
                return unit
            }
            4 -> {
                render(composer as k0.i_2, (changed as Number).toInt())
                return unit
            }
            5 -> {
                render(composer as k0.i_2, (changed as Number).toInt())
                return unit
            }
            6 -> {
                render(composer as k0.i_2, (changed as Number).toInt())
                return unit
            }
            7 -> {
                render(composer as k0.i_2, (changed as Number).toInt())
                return unit
            }
            else -> {
                render(composer as k0.i_2, (changed as Number).toInt())
                return unit
            }
        }
    }
}
