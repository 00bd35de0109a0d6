/*
 * Draws one of thirty numbered pieces of Compose UI, picked by the integer mType given at
 * construction: hint and not-found texts, dividers and blank gaps, Today and Upcoming headers,
 * button labels, and a green banner with two lines of white text. Each instance is a
 * three-argument function, so it can be passed wherever a composable lambda taking a receiver, a
 * composer and a changed mask is expected. invoke casts the untyped arguments and sends each type
 * to itemContent, to buttonContent or to the banner drawn inline, and both helpers branch on mType
 * again to choose what to draw. The only state is mType, so the shared instances in the companion
 * object can be reused across calls.
 */
package com.application.dairy.diary.dornera.presentation

import com.fonterra.dairydiary.beta1.R
import g0.a9_2
import g0.c9_2
import g0.d9_2
import kotlin.jvm.internal.Lambda

/**
 * Composable content for list items, buttons and the offline banner, chosen by [mType].
 */
class DorneRaItemContent(@JvmField val mType: Int) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Draws the item types; scope is cast for its type only and never read. Every branch opens
     * with the same skip test: changed is masked with 0x51 and compared with 16, so changed = 16
     * gives 16 and 0x51 = 16 and the branch may stop early, while changed = 17 gives 17 and 0x51 =
     * 17 and is always drawn in full. Only when the mask matches and D() on the composer, cast to
     * k0.w_2, returns true does X() run and the method return with nothing drawn.
     */
    fun itemContent(scope: a0.g_2, composer: k0.i_2, changed: Int) {
        // Used only by types 23 and 27, where it is paired with z.k_2.c to build the column
        // policy.
        val startAlignment = wh.a_2.I
        // Base modifier from which types 2 to 4, 7 to 14, 17, 23, 27 and the else branch build
        // their padded, sized or backed modifiers; the other types pass null or no modifier at
        // all.
        val modifier = v0.i_2.d
        when (mType) {
            // Types 0 and 1 differ only in the second Boolean given to lg.a_2.i: true here and
            // false for type 1, with the first Boolean true in both.
            0 -> {
                // Skip when nothing changed since the last composition.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                lg.a_2.i(true, true, composer, 54)
            }

            1 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                lg.a_2.i(true, false, composer, 54)
            }

            2 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val padding = 12f
                // The hint gets 12f in three slots and 24f in one through eg.a_2.j0, and the
                // result then passes through e0.g1_2.X with false and
                // HintSemantics.WITHHOLDING_HINT.
                val hintModifier = e0.g1_2.X(
                    eg.a_2.j0(modifier, padding, 24f, padding, padding),
                    false,
                    HintSemantics.WITHHOLDING_HINT,
                )
                // The style is read from the typography local d9_2.a on each composition, taking
                // its i member, as most texts in this class do; type 8 and the banner take l
                // instead, and the Not now labels build their own.
                val style = ((composer as k0.w_2).k(d9_2.a) as c9_2).i
                a9_2.b(
                    "Enter the combined milk and meat withholding periods for all drugs on the treatment.",
                    hintModifier,
                    bm.f_2.p(R.color.selection_text, composer),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 6, 0, 65528,
                )
            }

            3 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // Types 3 and 11 build the same modifier, weight, black colour and f2.l_2(3) value
                // and differ only in their text: a literal here, a string resource in type 11.
                val textModifier = eg.a_2.i0(modifier, 0f, 12f, 1)
                val fontWeight = z1.o_2.l
                val style = ((composer as k0.w_2).k(d9_2.a) as c9_2).i
                a9_2.b(
                    "Sorry, we can’t find this disease.",
                    textModifier,
                    bm.f_2.p(R.color.black, composer),
                    0L, null, fontWeight, null, 0L, null, f2.l_2(3), 0L, 0, false, 0, 0, null,
                    style, composer, 196662, 0, 64984,
                )
            }

            4 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // Types 4 and 12 make the identical ak.c_2.j call with hint_color, so a change to
                // one has to be repeated in the other for them to keep drawing the same.
                val color = bm.f_2.p(R.color.hint_color, composer)
                ak.c_2.j(eg.a_2.k0(modifier, 0f, 12f, 0f, 0f, 13), color, 0f, 0f, composer, 6, 12)
            }

            6 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // Types 6, 21 and 22 all end in this same k_2.q call with 0 and draw nothing of
                // their own.
                kotlin.jvm.internal.k_2.q(composer, 0)
            }

            7 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // Unlike types 3 and 11, this not-found text builds its modifier with eg.a_2.h0
                // from 14f and 12f rather than eg.a_2.i0.
                val textModifier = eg.a_2.h0(modifier, 14f, 12f)
                val fontWeight = z1.o_2.l
                val style = ((composer as k0.w_2).k(d9_2.a) as c9_2).i
                a9_2.b(
                    "Sorry, we can't find this product.",
                    textModifier,
                    bm.f_2.p(R.color.black, composer),
                    0L, null, fontWeight, null, 0L, null, f2.l_2(3), 0L, 0, false, 0, 0, null,
                    style, composer, 196614, 0, 64984,
                )
            }

            8 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // The title is read from a string resource during composition; unlike the other
                // item texts it uses grey_dark_faint_text, weight z1.o_2.f, f2.l_2(5) and the
                // typography member l.
                val title = sm.a_2.N(R.string.available_treatments, composer)
                val padding = 12f
                val textModifier = eg.a_2.j0(modifier, padding, padding, padding, 6f)
                val fontWeight = z1.o_2.f
                val style = ((composer as k0.w_2).k(d9_2.a) as c9_2).l
                a9_2.b(
                    title,
                    textModifier,
                    bm.f_2.p(R.color.grey_dark_faint_text, composer),
                    0L, null, fontWeight, null, 0L, null, f2.l_2(5), 0L, 0, false, 0, 0, null,
                    style, composer, 196608, 0, 64984,
                )
            }

            9 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val thickness = 1f
                val padding = 12f
                // The line colour is medium_gray passed through a1.s_2.b with the value of
                // bm.h_2.i, the same pairing type 13 uses; type 13 differs in its eg.a_2.k0
                // offsets and passes 390 where this passes 384.
                ak.c_2.j(
                    eg.a_2.k0(modifier, padding, 6f, padding, 0f, 8),
                    a1.s_2.b(bm.f_2.p(R.color.medium_gray, composer), bm.h_2.i(composer, 0)),
                    thickness,
                    0f,
                    composer,
                    384,
                    8,
                )
            }

            10 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val padding = 12f
                val textModifier = eg.a_2.k0(modifier, padding, padding, 0f, 24f, 4)
                val style = ((composer as k0.w_2).k(d9_2.a) as c9_2).i
                // The text is a literal, not a string resource like the titles of types 8 and 11,
                // and uses f2.l_2(5) rather than the f2.l_2(3) of the not-found texts.
                a9_2.b(
                    "Is the feed you’ve grown not in this list? Add a custom feed by tapping on Add Custom Product.",
                    textModifier,
                    bm.f_2.p(R.color.black, composer),
                    0L, null, null, null, 0L, null, f2.l_2(5), 0L, 0, false, 0, 0, null,
                    style, composer, 6, 0, 65016,
                )
            }

            11 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val textModifier = eg.a_2.i0(modifier, 0f, 12f, 1)
                // Same modifier, weight and colour as type 3; only the source of the text differs.
                val message = sm.a_2.N(R.string.sorry_we_cant_find_this_reason, composer)
                val fontWeight = z1.o_2.l
                val style = ((composer as k0.w_2).k(d9_2.a) as c9_2).i
                a9_2.b(
                    message,
                    textModifier,
                    bm.f_2.p(R.color.black, composer),
                    0L, null, fontWeight, null, 0L, null, f2.l_2(3), 0L, 0, false, 0, 0, null,
                    style, composer, 196656, 0, 64984,
                )
            }

            12 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val color = bm.f_2.p(R.color.hint_color, composer)
                ak.c_2.j(eg.a_2.k0(modifier, 0f, 12f, 0f, 0f, 13), color, 0f, 0f, composer, 6, 12)
            }

            13 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // Shares medium_gray and bm.h_2.i with type 9 but passes the 1f thickness inline
                // and offsets only by 7f through eg.a_2.k0.
                ak.c_2.j(
                    eg.a_2.k0(modifier, 0f, 0f, 7f, 0f, 11),
                    a1.s_2.b(bm.f_2.p(R.color.medium_gray, composer), bm.h_2.i(composer, 0)),
                    1f,
                    0f,
                    composer,
                    390,
                    8,
                )
            }

            14 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // black_diary and 24f in two slots set this hint apart from the other literal
                // hints, which use black or selection_text with 12f spacing.
                val color = bm.f_2.p(R.color.black_diary, composer)
                val style = ((composer as k0.w_2).k(d9_2.a) as c9_2).i
                val padding = 24f
                a9_2.b(
                    "Group/Mobs that you’ve used in the last year will be displayed in this list.  Tap New... to add a new Group /Mob.",
                    eg.a_2.k0(modifier, 0f, padding, 0f, padding, 5),
                    color,
                    0L, null, null, null, 0L, null, f2.l_2(3), 0L, 0, false, 0, 0, null,
                    style, composer, 54, 0, 65016,
                )
            }

            17 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // A block sized through z.a1_2.i with 30f and coloured white_background; no text
                // is drawn.
                ak.c_2.j(
                    z.a1_2.i(modifier, 30f),
                    bm.f_2.p(R.color.white_background, composer),
                    0f,
                    0f,
                    composer,
                    6,
                    12,
                )
            }

            21 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                kotlin.jvm.internal.k_2.q(composer, 0)
            }

            22 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                kotlin.jvm.internal.k_2.q(composer, 0)
            }

            23 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // The header's modifier combines the base modifier with white_background and d_2.a
                // through com.bumptech.glide.d_2.s, then passes the result through z.a1_2.h.
                val headerModifier = z.a1_2.h(
                    com.bumptech.glide.d_2.s(
                        modifier,
                        bm.f_2.p(R.color.white_background, composer),
                        com.bumptech.glide.d_2.a,
                    ),
                )
                // The composer is cast to k0.w_2 again because the cast made for the skip test
                // lives only inside its if block.
                val composerImpl = composer as k0.w_2
                // Column layout node
                composerImpl.d0(-483455358)
                // The column policy is built from z.k_2.c and startAlignment; type 27 builds it
                // the same way.
                val columnPolicy = z.z_2.a(z.k_2.c, startAlignment, composer)
                composerImpl.d0(-1323940314)
                val density = composerImpl.k(androidx.compose.ui.platform.c1_2.e) as g2.b_2
                val layoutDirection = composerImpl.k(androidx.compose.ui.platform.c1_2.k) as g2.j_2
                val viewConfiguration =
                    composerImpl.k(androidx.compose.ui.platform.c1_2.p) as androidx.compose.ui.platform.e2_2
                val nodeFactory = p1.g_2.b
                val columnContent = androidx.compose.ui.layout.a_2.k(headerModifier)
                // If the composer's a member is not a k0.c_2, com.bumptech.glide.e_2.P() is called
                // before any node work begins.
                if (composerImpl.a !is k0.c_2) {
                    com.bumptech.glide.e_2.P()
                }
                composerImpl.g0()
                // When L is true the node factory is passed to l; otherwise s0 runs instead. In
                // both cases x is set to false afterwards.
                if (composerImpl.L) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.s0()
                }
                composerImpl.x = false
                // The four e0 calls pass the policy, the density, the layout direction and the
                // view configuration, in that order, each with its own p1.g_2 member; the banner
                // in invoke uses the same four members.
                com.bumptech.glide.e_2.e0(composer, columnPolicy, p1.g_2.e)
                com.bumptech.glide.e_2.e0(composer, density, p1.g_2.d)
                com.bumptech.glide.e_2.e0(composer, layoutDirection, p1.g_2.f)
                com.bumptech.glide.e_2.e0(composer, viewConfiguration, p1.g_2.g)
                composerImpl.r()
                // The content is invoked with k0.y1_2 wrapping the composer, then d0 runs before
                // the Today text is emitted.
                columnContent.invoke(k0.y1_2(composer), composer, 0)
                composerImpl.d0(2058660585)
                // The widest offsets in this class, 42f and 27f, surround the Today title, with
                // 12f in the first slot.
                val titleModifier = eg.a_2.k0(modifier, 12f, 42f, 0f, 27f, 4)
                val style = (composerImpl.k(d9_2.a) as c9_2).i
                val fontWeight = z1.o_2.g
                a9_2.b(
                    "Today",
                    titleModifier,
                    bm.f_2.p(R.color.grey_dark_text, composer),
                    0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 196614, 0, 65496,
                )
                // One u.i_2.u call follows the single node this branch opened; the banner in
                // invoke opens two nodes and makes the call twice.
                u.i_2.u(composerImpl, false, true, false, false)
            }

            24 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // Types 24, 25, 26 and 28 make the same ak.c_2.j call with no modifier and differ
                // only in colour and size: 32f white_back here, 12f greybackground for 25, 12f
                // white_back for 26 and 22f white_back for 28.
                ak.c_2.j(null, bm.f_2.p(R.color.white_back, composer), 32f, 0f, composer, 384, 9)
            }

            25 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                ak.c_2.j(null, bm.f_2.p(R.color.greybackground, composer), 12f, 0f, composer, 384, 9)
            }

            26 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                ak.c_2.j(null, bm.f_2.p(R.color.white_back, composer), 12f, 0f, composer, 384, 9)
            }

            27 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // Upcoming differs from Today in its modifier: grey_dark_text goes through
                // com.bumptech.glide.d_2.t over an eg.a_2.i0 modifier, where Today passes
                // white_background and d_2.a through d_2.s.
                val headerModifier = z.a1_2.h(
                    com.bumptech.glide.d_2.t(
                        eg.a_2.i0(modifier, 0f, 0f, 3),
                        bm.f_2.p(R.color.grey_dark_text, composer),
                    ),
                )
                val composerImpl = composer as k0.w_2
                // Column layout node
                composerImpl.d0(-483455358)
                // From here the node sequence is the same as in type 23, so the two copies have to
                // be changed together.
                val columnPolicy = z.z_2.a(z.k_2.c, startAlignment, composer)
                composerImpl.d0(-1323940314)
                val density = composerImpl.k(androidx.compose.ui.platform.c1_2.e) as g2.b_2
                val layoutDirection = composerImpl.k(androidx.compose.ui.platform.c1_2.k) as g2.j_2
                val viewConfiguration =
                    composerImpl.k(androidx.compose.ui.platform.c1_2.p) as androidx.compose.ui.platform.e2_2
                val nodeFactory = p1.g_2.b
                val columnContent = androidx.compose.ui.layout.a_2.k(headerModifier)
                if (composerImpl.a !is k0.c_2) {
                    com.bumptech.glide.e_2.P()
                }
                composerImpl.g0()
                if (composerImpl.L) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.s0()
                }
                composerImpl.x = false
                com.bumptech.glide.e_2.e0(composer, columnPolicy, p1.g_2.e)
                com.bumptech.glide.e_2.e0(composer, density, p1.g_2.d)
                com.bumptech.glide.e_2.e0(composer, layoutDirection, p1.g_2.f)
                com.bumptech.glide.e_2.e0(composer, viewConfiguration, p1.g_2.g)
                composerImpl.r()
                columnContent.invoke(k0.y1_2(composer), composer, 0)
                composerImpl.d0(2058660585)
                val verticalPadding = 22f
                // Unlike Today, no colour resource is read and no font weight is passed: the
                // colour argument is 0L and 22f is used in two slots.
                a9_2.b(
                    "Upcoming",
                    eg.a_2.k0(modifier, 12f, verticalPadding, 0f, verticalPadding, 4),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.k(d9_2.a) as c9_2).i, composer, 6, 0, 65532,
                )
                u.i_2.u(composerImpl, false, true, false, false)
            }

            28 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                ak.c_2.j(null, bm.f_2.p(R.color.white_back, composer), 22f, 0f, composer, 384, 9)
            }

            else -> {
                // Reached through invoke by type 29 and by any mType outside 0..29; a direct call
                // with type 5 lands here as well.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val color = bm.f_2.p(R.color.greybackground_list, composer)
                // Unlike the gaps of types 24 to 28 this one has a modifier, offset 32f through
                // eg.a_2.k0, and uses greybackground_list with 12f and 390.
                ak.c_2.j(eg.a_2.k0(modifier, 0f, 32f, 0f, 0f, 13), color, 12f, 0f, composer, 390, 8)
            }
        }
    }

    /**
     * Draws the button labels; scope is cast to RowScope for its type only and never read. Every
     * branch starts with the same 0x51 skip test described at itemContent.
     */
    fun buttonContent(scope: androidx.compose.foundation.layout.RowScope, composer: k0.i_2, changed: Int) {
        // textDecoration and horizontalAlignment are used only by the Not now branches, type 18
        // and the else branch.
        val textDecoration = f2.m_2.c
        val horizontalAlignment = wh.a_2.A
        val modifier = v0.i_2.d
        when (mType) {
            // Types 15 and 16 differ only in the string resource; both use blue_primary, weight
            // z1.o_2.f and no modifier.
            15 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val label = sm.a_2.N(R.string.select_all, composer)
                val color = bm.f_2.p(R.color.blue_primary, composer)
                val style = ((composer as k0.w_2).k(d9_2.a) as c9_2).i
                a9_2.b(
                    label, null, color, 0L, null, z1.o_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 196608, 0, 65498,
                )
            }

            16 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val label = sm.a_2.N(R.string.deselect_all, composer)
                val color = bm.f_2.p(R.color.blue_primary, composer)
                val style = ((composer as k0.w_2).k(d9_2.a) as c9_2).i
                a9_2.b(
                    label, null, color, 0L, null, z1.o_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 196608, 0, 65498,
                )
            }

            18 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val color = bm.f_2.p(R.color.grey_dark_faint_text, composer)
                // The label's modifier goes through z.a1_2.g with 1.0f and then z.a1_2.o with
                // horizontalAlignment and 2.
                val textModifier = z.a1_2.o(z.a1_2.g(modifier, 1.0f), horizontalAlignment, 2)
                // This style is built from scratch with u1.a0_2 carrying textDecoration rather
                // than read from the typography local d9_2.a.
                val style = u1.a0_2(0L, 0L, null, null, null, 0L, textDecoration, null, 0L, 4190207)
                a9_2.b(
                    "Not now, thanks", textModifier, color, 0L, null, null, null, 0L, null, f2.l_2(3), 0L, 0,
                    false, 0, 0, null, style, composer, 54, 1572864, 65016,
                )
            }

            19 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // white_all with weight z1.o_2.g, the same weight the Today header uses.
                val color = bm.f_2.p(R.color.white_all, composer)
                val style = ((composer as k0.w_2).k(d9_2.a) as c9_2).i
                a9_2.b(
                    "What’s New", null, color, 0L, null, z1.o_2.g, null, 0L, null, f2.l_2(3), 0L, 0, false,
                    0, 0, null, style, composer, 196614, 0, 64986,
                )
            }

            else -> {
                // Reached through invoke only by type 20, and draws exactly what type 18 draws;
                // any other value passed in directly also lands here.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val color = bm.f_2.p(R.color.grey_dark_faint_text, composer)
                val textModifier = z.a1_2.o(z.a1_2.g(modifier, 1.0f), horizontalAlignment, 2)
                val style = u1.a0_2(0L, 0L, null, null, null, 0L, textDecoration, null, 0L, 4190207)
                a9_2.b(
                    "Not now, thanks", textModifier, color, 0L, null, null, null, 0L, null, f2.l_2(3), 0L, 0,
                    false, 0, 0, null, style, composer, 54, 1572864, 65016,
                )
            }
        }
    }

    /**
     * Entry point for all three untyped arguments, matching the arity of 3 given to Lambda. Types
     * 15, 16, 18, 19 and 20 cast the receiver to RowScope and go to buttonContent. Type 5 is drawn
     * inline here. Every other value, including any outside 0..29, casts the receiver to a0.g_2
     * and goes to itemContent. A receiver of the wrong type, a composer that is not k0.i_2, or a
     * changed that is not a Number makes a cast throw before anything is drawn.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?) {
        // Each branch casts its own arguments, so a cast that fails does so only in the branch
        // taken.
        when (mType) {
            0 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            1 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            2 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            3 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            4 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            // Type 5 casts only the composer: receiver is ignored and changed is never cast or
            // read, so this branch has no skip test and draws on every call.
            5 -> {
                // Offline banner shown inside AnimatedVisibility
                val composerParam = composer as k0.i_2
                val baseModifier = v0.i_2.d
                // Built from the inside out: green_dairy with d_2.a through d_2.s, then eg.a_2.i0
                // with 0f, 8f and 1, then z.a1_2.h, and finally z.a1_2.n.
                val bannerModifier = z.a1_2.n(
                    z.a1_2.h(
                        eg.a_2.i0(
                            com.bumptech.glide.d_2.s(
                                baseModifier,
                                bm.f_2.p(R.color.green_dairy, composerParam),
                                com.bumptech.glide.d_2.a,
                            ),
                            0f,
                            8f,
                            1,
                        ),
                    ),
                )
                // The same wh.a_2.A that buttonContent uses as horizontalAlignment; here it is the
                // Box's content alignment passed to z.t_2.c.
                val contentAlignment = wh.a_2.A
                val composerImpl = composerParam as k0.w_2
                // Box layout node
                composerImpl.d0(733328855)
                val boxPolicy = z.t_2.c(contentAlignment, false, composerParam)
                composerImpl.d0(-1323940314)
                // The three locals are kept in variables because the Row below reads them a second
                // time.
                val localDensity = androidx.compose.ui.platform.c1_2.e
                val density = composerImpl.k(localDensity) as g2.b_2
                val localLayoutDirection = androidx.compose.ui.platform.c1_2.k
                val layoutDirection = composerImpl.k(localLayoutDirection) as g2.j_2
                val localViewConfiguration = androidx.compose.ui.platform.c1_2.p
                val viewConfiguration =
                    composerImpl.k(localViewConfiguration) as androidx.compose.ui.platform.e2_2
                val nodeFactory = p1.g_2.b
                val boxContent = androidx.compose.ui.layout.a_2.k(bannerModifier)
                // Computed once and checked again before the Row, so both nodes take P() under the
                // same test.
                val hasApplier = composerImpl.a is k0.c_2
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                }
                composerImpl.g0()
                if (composerImpl.L) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.s0()
                }
                composerImpl.x = false
                // The p1.g_2 members are kept in variables so the Row's e0 calls can reuse them.
                val setMeasurePolicy = p1.g_2.e
                com.bumptech.glide.e_2.e0(composerParam, boxPolicy, setMeasurePolicy)
                val setDensity = p1.g_2.d
                com.bumptech.glide.e_2.e0(composerParam, density, setDensity)
                val setLayoutDirection = p1.g_2.f
                com.bumptech.glide.e_2.e0(composerParam, layoutDirection, setLayoutDirection)
                val setViewConfiguration = p1.g_2.g
                // For the Box, the view configuration step and the content call are folded into
                // u.i_2.p around u.i_2.j, while the Row below makes all four e0 calls and r()
                // itself.
                u.i_2.p(
                    0,
                    boxContent,
                    u.i_2.j(composerParam, viewConfiguration, setViewConfiguration, composerImpl, composerParam),
                    composerParam,
                    composerImpl,
                    2058660585,
                )
                // Row layout node
                val rowModifier = z.a1_2.g(baseModifier, 1.0f)
                val rowArrangement = z.k_2.f
                composerImpl.d0(693286680)
                // The row policy pairs z.k_2.f with wh.a_2.F.
                val rowPolicy = z.w0_2.a(rowArrangement, wh.a_2.F, composerParam)
                composerImpl.d0(-1323940314)
                val rowDensity = composerImpl.k(localDensity) as g2.b_2
                val rowLayoutDirection = composerImpl.k(localLayoutDirection) as g2.j_2
                val rowViewConfiguration =
                    composerImpl.k(localViewConfiguration) as androidx.compose.ui.platform.e2_2
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                }
                composerImpl.g0()
                if (composerImpl.L) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.s0()
                }
                composerImpl.x = false
                com.bumptech.glide.e_2.e0(composerParam, rowPolicy, setMeasurePolicy)
                com.bumptech.glide.e_2.e0(composerParam, rowDensity, setDensity)
                com.bumptech.glide.e_2.e0(composerParam, rowLayoutDirection, setLayoutDirection)
                com.bumptech.glide.e_2.e0(composerParam, rowViewConfiguration, setViewConfiguration)
                composerImpl.r()
                u.i_2.p(0, rowContent, k0.y1_2(composerParam), composerParam, composerImpl, 2058660585)
                val localTypography = d9_2.a
                val titleStyle = (composerImpl.k(localTypography) as c9_2).l
                val textColor = bm.f_2.p(R.color.white, composerParam)
                val fontWeight = z1.o_2.f
                a9_2.b(
                    "Network Issues", null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, composerParam, 196614, 0, 65498,
                )
                // Reads the l member again instead of reusing titleStyle; both texts end up with
                // the same style, white colour and weight.
                val messageStyle = (composerImpl.k(localTypography) as c9_2).l
                a9_2.b(
                    "Data saved locally", null, bm.f_2.p(R.color.white, composerParam), 0L, null, fontWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composerParam, 196614, 0, 65498,
                )
                // Two closing calls for the two nodes opened above, the Row first and then the
                // Box.
                u.i_2.u(composerImpl, false, true, false, false)
                u.i_2.u(composerImpl, false, true, false, false)
            }

            6 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            7 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            8 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            9 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            10 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            11 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            12 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            13 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            14 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            // Button types need a RowScope receiver and item types an a0.g_2 one, so a caller must
            // supply the receiver that matches mType.
            15 -> buttonContent(receiver as androidx.compose.foundation.layout.RowScope, composer as k0.i_2, (changed as Number).toInt())
            16 -> buttonContent(receiver as androidx.compose.foundation.layout.RowScope, composer as k0.i_2, (changed as Number).toInt())
            17 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            18 -> buttonContent(receiver as androidx.compose.foundation.layout.RowScope, composer as k0.i_2, (changed as Number).toInt())
            19 -> buttonContent(receiver as androidx.compose.foundation.layout.RowScope, composer as k0.i_2, (changed as Number).toInt())
            20 -> buttonContent(receiver as androidx.compose.foundation.layout.RowScope, composer as k0.i_2, (changed as Number).toInt())
            21 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            22 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            23 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            24 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            25 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            26 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            27 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            28 -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
            else -> itemContent(receiver as a0.g_2, composer as k0.i_2, (changed as Number).toInt())
        }
    }

    /**
     * One shared instance per type from 0 to 29; the trailing labels are plain comments, and
     * several of these types draw the same thing (4 and 12; 6, 21 and 22; 18 and 20).
     */
    companion object {
        @JvmField val variant0 = DorneRaItemContent(0) // FLAGGED_SECTION_ITEM
        @JvmField val variant1 = DorneRaItemContent(1) // PARTLY_FLAGGED_SECTION_ITEM
        @JvmField val variant2 = DorneRaItemContent(2) // WITHHOLDING_HINT_ITEM
        @JvmField val variant3 = DorneRaItemContent(3) // DISEASE_NOT_FOUND_ITEM
        @JvmField val variant4 = DorneRaItemContent(4) // HINT_DIVIDER_ITEM
        @JvmField val variant5 = DorneRaItemContent(5) // NETWORK_ISSUES_BANNER
        @JvmField val variant6 = DorneRaItemContent(6) // SHARED_CONTENT_ITEM
        @JvmField val variant7 = DorneRaItemContent(7) // PRODUCT_NOT_FOUND_ITEM
        @JvmField val variant8 = DorneRaItemContent(8) // AVAILABLE_TREATMENTS_HEADER_ITEM
        @JvmField val variant9 = DorneRaItemContent(9) // FADED_DIVIDER_ITEM
        @JvmField val variant10 = DorneRaItemContent(10) // CUSTOM_FEED_HINT_ITEM
        @JvmField val variant11 = DorneRaItemContent(11) // REASON_NOT_FOUND_ITEM
        @JvmField val variant12 = DorneRaItemContent(12) // SECOND_HINT_DIVIDER_ITEM
        @JvmField val variant13 = DorneRaItemContent(13) // FADED_INDENTED_DIVIDER_ITEM
        @JvmField val variant14 = DorneRaItemContent(14) // GROUP_MOB_HINT_ITEM
        @JvmField val variant15 = DorneRaItemContent(15) // SELECT_ALL_LABEL
        @JvmField val variant16 = DorneRaItemContent(16) // DESELECT_ALL_LABEL
        @JvmField val variant17 = DorneRaItemContent(17) // WHITE_BAND_ITEM
        @JvmField val variant18 = DorneRaItemContent(18) // NOT_NOW_LABEL
        @JvmField val variant19 = DorneRaItemContent(19) // WHATS_NEW_LABEL
        /**
         * Goes through buttonContent's else branch and draws the same label as variant18.
         */
        @JvmField val variant20 = DorneRaItemContent(20) // SECOND_NOT_NOW_LABEL
        @JvmField val variant21 = DorneRaItemContent(21) // SECOND_SHARED_CONTENT_ITEM
        @JvmField val variant22 = DorneRaItemContent(22) // THIRD_SHARED_CONTENT_ITEM
        @JvmField val variant23 = DorneRaItemContent(23) // TODAY_HEADER_ITEM
        @JvmField val variant24 = DorneRaItemContent(24) // LARGE_WHITE_GAP_ITEM
        @JvmField val variant25 = DorneRaItemContent(25) // GREY_GAP_ITEM
        @JvmField val variant26 = DorneRaItemContent(26) // WHITE_GAP_ITEM
        @JvmField val variant27 = DorneRaItemContent(27) // UPCOMING_HEADER_ITEM
        @JvmField val variant28 = DorneRaItemContent(28) // MEDIUM_WHITE_GAP_ITEM
        /**
         * Reaches the else branches of both invoke and itemContent; an instance built with any
         * value below 0 or above 29 draws the same thing.
         */
        @JvmField val variant29 = DorneRaItemContent(29) // GREY_LIST_GAP_ITEM
    }
}
