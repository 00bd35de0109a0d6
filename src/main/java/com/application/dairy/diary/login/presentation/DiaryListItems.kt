/*
 * Draws small fixed pieces of diary UI from one class whose integer kind picks the body: an
 * "UPCOMING" header, empty placeholders, dividers, notice and not-found texts, calls to lg.a_2.i,
 * dialog button labels and per-entry calls. The companion holds thirty instances with kinds 0
 * through 29, which callers pass wherever a three-argument function is expected. The generic
 * invoke casts its three Any? arguments and routes by kind. Kinds 3 and 4 go to the RowScope
 * overload, 5 to 17 go to the i4.k_2 overload, and every other kind goes to the a0.g_2 overload.
 * The RowScope overload and every branch of the a0.g_2 overload first run the flags check and may
 * return before emitting anything.
 */
package com.application.dairy.diary.login.presentation

import com.application.dairy.diary.montlynumber.presentation.DividerSemantics
import com.application.dairy.diary.montlynumber.presentation.DividerSemanticsAlt
import com.fonterra.dairydiary.beta1.R
import kotlin.jvm.internal.Lambda

// List item, nav destination and text button contents sharing one class; [kind] selects the body.
class DiaryListItems(@JvmField val kind: Int) : Lambda<Unit>(3),
    Function3<Any?, Any?, Any?, Unit> {
    companion object {
        /**
         * Kind 0 is routed to the a0.g_2 overload and draws the "UPCOMING" header.
         */
        @JvmField
        val upcomingHeader = DiaryListItems(0)

        @JvmField
        val blankItemOne = DiaryListItems(1)

        @JvmField
        val blankItemTwo = DiaryListItems(2)

        /**
         * Kinds 3 and 4 are the only ones sent to the RowScope overload, where kind 3 shows
         * "CANCEL" and kind 4 shows "OK".
         */
        @JvmField
        val cancelButton = DiaryListItems(3)

        @JvmField
        val okButton = DiaryListItems(4)

        /**
         * Kinds 5 through 17 are sent to the i4.k_2 overload, and each one maps to a single fixed
         * call there.
         */
        @JvmField
        val actionSlot5 = DiaryListItems(5)

        @JvmField
        val actionSlot6 = DiaryListItems(6)

        @JvmField
        val actionSlot7 = DiaryListItems(7)

        @JvmField
        val actionSlot8 = DiaryListItems(8)

        @JvmField
        val actionSlot9 = DiaryListItems(9)

        @JvmField
        val actionSlot10 = DiaryListItems(10)

        /**
         * Kinds 11 and 12 emit nothing at all in the i4.k_2 overload.
         */
        @JvmField
        val actionSlot11 = DiaryListItems(11)

        @JvmField
        val actionSlot12 = DiaryListItems(12)

        @JvmField
        val actionSlot13 = DiaryListItems(13)

        @JvmField
        val actionSlot14 = DiaryListItems(14)

        @JvmField
        val actionSlot15 = DiaryListItems(15)

        @JvmField
        val actionSlot16 = DiaryListItems(16)

        @JvmField
        val actionSlot17 = DiaryListItems(17)

        @JvmField
        val groupDividerItem = DiaryListItems(18)

        @JvmField
        val groupDividerItemTwo = DiaryListItems(19)

        @JvmField
        val blankItemThree = DiaryListItems(20)

        @JvmField
        val groupNoticeText = DiaryListItems(21)

        @JvmField
        val notFoundReasonText = DiaryListItems(22)

        @JvmField
        val hintDividerItem = DiaryListItems(23)

        @JvmField
        val loadingIndicator = DiaryListItems(24)

        @JvmField
        val loadingIndicatorLarge = DiaryListItems(25)

        @JvmField
        val notFoundDiseaseText = DiaryListItems(26)

        @JvmField
        val hintDividerItemTwo = DiaryListItems(27)

        @JvmField
        val documentationNoteText = DiaryListItems(28)

        /**
         * Kind 29 has no case of its own and is drawn by the final else branch of the a0.g_2
         * overload.
         */
        @JvmField
        val documentationNoteNzText = DiaryListItems(29)
    }

    /**
     * The item argument is never read. Every modifier in this overload is built from the shared
     * base value v0.i_2.d.
     */
    public operator fun invoke(item: a0.g_2, composer: k0.i_2, flags: Int) {
        val modifierCompanion = v0.i_2.d
        when (kind) {
            // Kind 0 builds one layout node with a white-background modifier and a measure policy,
            // then emits the header text inside it.
            0 -> {
                // Nothing changed and the composer may skip: skip this group.
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // The chain starts from modifierCompanion, goes through i0 with 0f, 0f, 3, is
                // combined with the white_background colour resolved by bm.f_2.p, and is finished
                // by z.a1_2.h. The result is later handed to a_2.k as the node content.
                val modifier =
                    z.a1_2.h(
                        com.bumptech.glide.d_2.t(
                            eg.a_2.i0(modifierCompanion, 0f, 0f, 3),
                            bm.f_2.p(R.color.white_background, composer)
                        )
                    )
                val composerImpl = composer as k0.w_2
                composerImpl.d0(-483455358)
                // The measure policy comes from z.z_2.a, built from z.k_2.c and wh.a_2.I. It is
                // written into the node below together with the density and layout direction.
                val measurePolicy = z.z_2.a(z.k_2.c, wh.a_2.I, composer)
                composerImpl.d0(-1323940314)
                // Density, layout direction and view configuration are each read through
                // composerImpl.k and then cast. A value of another type makes the cast throw a
                // ClassCastException.
                val density = composerImpl.k(androidx.compose.ui.platform.c1_2.e) as g2.b_2
                val layoutDirection = composerImpl.k(androidx.compose.ui.platform.c1_2.k) as g2.j_2
                val viewConfiguration =
                    composerImpl.k(androidx.compose.ui.platform.c1_2.p) as androidx.compose.ui.platform.e2_2
                val nodeConstructor = p1.g_2.b
                val content = androidx.compose.ui.layout.a_2.k(modifier)
                // The node is only built when field a is a k0.c_2. Otherwise e_2.P() runs and a
                // NullPointerException is thrown.
                if (composerImpl.a !is k0.c_2) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composerImpl.g0()
                // L selects between calling l with the constructor p1.g_2.b and calling s0(). The
                // writes that follow run on both paths.
                if (composerImpl.L) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.s0()
                }
                composerImpl.x = false
                // The measure policy, density and layout direction are each passed to e_2.e0
                // paired with a different p1.g_2 field, in this order.
                com.bumptech.glide.e_2.e0(composer, measurePolicy, p1.g_2.e)
                com.bumptech.glide.e_2.e0(composer, density, p1.g_2.d)
                com.bumptech.glide.e_2.e0(composer, layoutDirection, p1.g_2.f)
                // The content built from the modifier is passed in here, along with the result of
                // u.i_2.j, which is the only place the view configuration is used.
                u.i_2.p(
                    0,
                    content,
                    u.i_2.j(composer, viewConfiguration, p1.g_2.g, composerImpl, composer),
                    composer,
                    composerImpl,
                    2058660585
                )
                // The value 16 is used for the first and third values of j0. The second and fourth
                // values are 24 and 12.
                val padding = 16f
                val modifier2 = eg.a_2.j0(modifierCompanion, padding, 24f, padding, 12f)
                // Kinds 0, 21, 22 and 26 take field i of the style read from g0.d9_2.a. Kinds 28
                // and 29 take field j instead.
                val mergedTextStyle2 = (composerImpl.k(g0.d9_2.a) as g0.c9_2).i
                g0.a9_2.b(
                    "UPCOMING",
                    modifier2,
                    bm.f_2.p(R.color.grey_dark_text, composer),
                    0L,
                    null,
                    z1.o_2.g,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    mergedTextStyle2,
                    composer,
                    196614,
                    0,
                    65496
                )
                u.i_2.u(composerImpl, false, true, false, false)
            }

            1, 2, 20 -> {
                // This is the same check as for kind 0. For example, flags 0x10 masks to 16, so
                // D() is asked. Flags 0x11 masks to 17 and 0x50 masks to 80, so in those cases the
                // body is always drawn.
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // Kinds 1, 2 and 20 all make this single call with 0, so the three instances
                // behave identically.
                kotlin.jvm.internal.k_2.q(composer, 0)
            }

            // Kinds 18 and 19 are identical except for the semantics object passed to e0.g1_2.X.
            // Both use an 8f modifier from g0 and the grey_theme colour.
            18 -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val dividerColor = bm.f_2.p(R.color.grey_theme, composer)
                ak.c_2.j(
                    e0.g1_2.X(eg.a_2.g0(modifierCompanion, 8f), false, DividerSemantics),
                    dividerColor,
                    0f,
                    0f,
                    composer,
                    0,
                    12
                )
            }

            19 -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val dividerColor = bm.f_2.p(R.color.grey_theme, composer)
                // DividerSemanticsAlt is the only difference from kind 18.
                ak.c_2.j(
                    e0.g1_2.X(eg.a_2.g0(modifierCompanion, 8f), false, DividerSemanticsAlt),
                    dividerColor,
                    0f,
                    0f,
                    composer,
                    0,
                    12
                )
            }

            21 -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // Kind 21 draws the fixed group/mob notice in black_diary. It uses 24f as the
                // second and fourth values of k0.
                val textColor =
                    bm.f_2.p(R.color.black_diary, composer)
                val mergedTextStyle3 =
                    ((composer as k0.w_2).k(g0.d9_2.a) as g0.c9_2).i
                val verticalPadding = 24f
                // The value f2.l_2(3) is shared by kinds 21, 22, 26, 28 and 29. The header and the
                // button labels pass null in this position.
                g0.a9_2.b(
                    "Group/Mobs that you\u2019ve used in the last year will be displayed in this list.  Tap New... to add a new Group /Mob.",
                    eg.a_2.k0(
                        modifierCompanion,
                        0f,
                        verticalPadding,
                        0f,
                        verticalPadding,
                        5
                    ),
                    textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    f2.l_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    mergedTextStyle3,
                    composer,
                    54,
                    0,
                    65016
                )
            }

            22 -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val modifier3 =
                    eg.a_2.i0(modifierCompanion, 0f, 12f, 1)
                // Kind 22 reads its text from a string resource, while kind 26 has its text
                // written in the code. Apart from that, both use the same i0 modifier with 12f,
                // the weight z1.o_2.l and the black colour.
                val text2 = sm.a_2.N(
                    R.string.sorry_we_cant_find_this_reason,
                    composer
                )
                val fontWeight = z1.o_2.l
                val mergedTextStyle4 =
                    ((composer as k0.w_2).k(g0.d9_2.a) as g0.c9_2).i
                g0.a9_2.b(
                    text2,
                    modifier3,
                    bm.f_2.p(R.color.black, composer),
                    0L,
                    null,
                    fontWeight,
                    null,
                    0L,
                    null,
                    f2.l_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    mergedTextStyle4,
                    composer,
                    196656,
                    0,
                    64984
                )
            }

            // Kinds 23 and 27 draw the same hint_color line via ak.c_2.j, with 12f as the second
            // value of k0. Kinds 18 and 19 use grey_theme and an 8f modifier instead.
            23, 27 -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val color3 =
                    bm.f_2.p(R.color.hint_color, composer)
                ak.c_2.j(
                    eg.a_2.k0(
                        modifierCompanion,
                        0f,
                        12f,
                        0f,
                        0f,
                        13
                    ),
                    color3,
                    0f,
                    0f,
                    composer,
                    6, 12
                )
            }

            // Kinds 24 and 25 differ only in the second boolean passed to lg.a_2.i, which is false
            // here and true for kind 25.
            24 -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                lg.a_2.i(true, false, composer, 54)
            }

            25 -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                lg.a_2.i(true, true, composer, 54)
            }

            26 -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val modifier4 =
                    eg.a_2.i0(modifierCompanion, 0f, 12f, 1)
                val fontWeight = z1.o_2.l
                val mergedTextStyle5 =
                    ((composer as k0.w_2).k(g0.d9_2.a) as g0.c9_2).i
                g0.a9_2.b(
                    "Sorry, we can\u2019t find this disease.",
                    modifier4,
                    bm.f_2.p(R.color.black, composer),
                    0L,
                    null,
                    fontWeight,
                    null,
                    0L,
                    null,
                    f2.l_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    mergedTextStyle5,
                    composer,
                    196662,
                    0,
                    64984
                )
            }

            28 -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val mergedTextStyle6 =
                    ((composer as k0.w_2).k(g0.d9_2.a) as g0.c9_2).j
                // Kind 28 passes 100f as the second value of j0 and 12f for the rest. The final
                // branch moves the 100f to the fourth position.
                val padding = 12f
                g0.a9_2.b(
                    "When you order your Pastura\u2122 products or blends from Rural Depot, the required delivery documentation will be stored here for 4 years so you don\u2019t have to keep the paper copies.",
                    eg.a_2.j0(
                        modifierCompanion,
                        padding,
                        100f,
                        padding,
                        padding
                    ),
                    bm.f_2.p(
                        R.color.grey_dark_faint_text,
                        composer
                    ),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    f2.l_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    mergedTextStyle6,
                    composer,
                    6,
                    0,
                    65016
                )
            }

            else -> {
                // This branch catches kind 29 and any kind not listed above. For example, kind 3
                // passed straight to this overload would show this text and not "CANCEL".
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val mergedTextStyle7 =
                    ((composer as k0.w_2).k(g0.d9_2.a) as g0.c9_2).j
                val padding = 12f
                g0.a9_2.b(
                    "This documentation complies with NZCP1 requirements for purchased stock feed and is acceptable for your Farm Diary Assessment.",
                    eg.a_2.j0(
                        modifierCompanion,
                        padding,
                        padding,
                        padding,
                        100f
                    ),
                    bm.f_2.p(
                        R.color.grey_dark_faint_text,
                        composer
                    ),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    f2.l_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    mergedTextStyle7,
                    composer,
                    6,
                    0,
                    65016
                )
            }
        }
    }

    /**
     * Neither entry nor any flags are used, and there is no early return. Each kind calls one
     * fixed function with the composer and 0.
     */
    fun invoke(entry: i4.k_2, composer: k0.i_2) {
        when (kind) {
            5 -> com.bumptech.glide.e_2.h(composer, 0)
            6 -> com.bumptech.glide.f_2.t(composer, 0)
            7 -> com.bumptech.glide.f_2.u(composer, 0)
            8 -> com.bumptech.glide.d_2.e(composer, 0)
            9 -> com.bumptech.glide.d_2.g(composer, 0)
            10 -> com.bumptech.glide.e_2.i(composer, 0)
            // The body is empty, so nothing is added to the composer for these kinds.
            11, 12 -> {}
            13 -> com.bumptech.glide.d_2.f(composer, 0)
            14 -> yd.c_2.i(composer, 0)
            15 -> com.bumptech.glide.d_2.d(composer, 0)
            16 -> yd.c_2.j(composer, 0)
            else -> com.bumptech.glide.f_2.v(composer, 0)
        }
    }

    /**
     * The row argument is never read. The label is blue_primary at a size from c_2.E(12), and null
     * is passed for the text style, unlike the texts in the a0.g_2 overload.
     */
    fun invoke(row: androidx.compose.foundation.layout.RowScope, composer: k0.i_2, flags: Int) {
        if ((flags and 0x51) == 16) {
            val composerImpl = composer as k0.w_2
            if (composerImpl.D()) {
                composerImpl.X()
                return
            }
        }
        val fontSize = com.bumptech.glide.c_2.E(12)
        g0.a9_2.b(
            when (kind) {
                3 -> "CANCEL"
                else -> "OK"
            },
            null,
            bm.f_2.p(R.color.blue_primary, composer),
            fontSize,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            3078,
            0,
            131058
        )
    }

    /**
     * The arguments are cast to the types that the chosen overload expects. A wrong argument type
     * throws a ClassCastException, and a null third argument makes the Number cast throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit = when (kind) {
        3, 4 -> invoke(p1 as androidx.compose.foundation.layout.RowScope, p2 as k0.i_2, (p3 as Number).toInt())

        in 5..17 -> {
            // The third argument is still cast and converted, so a non-Number value throws here.
            // The resulting Int is then discarded because the i4.k_2 overload takes no flags.
            val entry = p1 as i4.k_2
            val composer = p2 as k0.i_2
            (p3 as Number).toInt()
            invoke(entry, composer)
        }

        else -> invoke(
            p1 as a0.g_2,
            p2 as k0.i_2,
            (p3 as Number).toInt()
        )
    }
}
