/*
 * Renders slot content for one fixed variant and, for variant 16, corrects a snap index. invoke
 * switches on the variant: item variants go to itemContent, button variants go to buttonContent,
 * and variant 4 emits its text block inline. Variant 11 hands the composer to im.a_2.f, and every
 * other variant goes to snapIndex and returns its Int. The companion holds one shared instance for
 * each variant from 0 to 16.
 */
package com.application.dairy.diary.elrinex.presentation

import com.fonterra.dairydiary.beta1.R
import g0.a9_2
import g0.c9_2
import g0.d9_2
import app.auth.DorneRaCancelSemantics

// Content slots of the elrinex list screens, chosen by variant.
class ElrinexListSlotFactory(private val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The arguments are untyped, so each branch casts them to what its variant expects, and the
     * wrong shapes fail with ClassCastException. Composable branches return Unit, and only the
     * snap branch returns a value.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? = when (variant) {
        0, 3, 5, 8, 9, 10, 13, 14, 15 -> {
            // arg3 may arrive as any Number and is narrowed to Int, which itemContent reads as its
            // changed flags.
            itemContent(arg1 as a0.g_2, arg2 as k0.i_2, (arg3 as Number).toInt())
            Unit
        }

        1, 2, 6, 7, 12 -> {
            buttonContent(arg1 as androidx.compose.foundation.layout.RowScope, arg2 as k0.i_2, (arg3 as Number).toInt())
            Unit
        }

        // Variant 4 ignores arg1 and arg3, and arg2 must be the concrete k0.w_2 rather than just
        // k0.i_2.
        4 -> {
            val composer = arg2 as k0.w_2
            val modifier = v0.i_2.d
            val columnModifier = z.a1_2.g(modifier, 1.0f)
            val verticalArrangement = z.k_2.e
            val horizontalAlignment = wh.a_2.J
            // Column emitted directly through the composer.
            composer.d0(-483455358)
            val measurePolicy = z.z_2.a(verticalArrangement, horizontalAlignment, composer)
            composer.d0(-1323940314)
            val density = composer.k(androidx.compose.ui.platform.c1_2.e) as g2.b_2
            val layoutDirection = composer.k(androidx.compose.ui.platform.c1_2.k) as g2.j_2
            val viewConfiguration =
                composer.k(androidx.compose.ui.platform.c1_2.p) as androidx.compose.ui.platform.e2_2
            val nodeFactory = p1.g_2.b
            val content = androidx.compose.ui.layout.a_2.k(columnModifier)
            if (composer.a !is k0.c_2) {
                com.bumptech.glide.e_2.P()
            }
            composer.g0()
            if (composer.L) {
                composer.l(nodeFactory)
            } else {
                composer.s0()
            }
            composer.x = false
            // These three calls pair the measure policy, density and layout direction read above
            // with keys from p1.g_2, and they run only after the L branch has called l or s0.
            com.bumptech.glide.e_2.e0(composer, measurePolicy, p1.g_2.e)
            com.bumptech.glide.e_2.e0(composer, density, p1.g_2.d)
            com.bumptech.glide.e_2.e0(composer, layoutDirection, p1.g_2.f)
            u.i_2.q(0, content, u.i_2.k(composer, viewConfiguration, p1.g_2.g, composer), composer, 2058660585)
            val color = bm.f_2.p(R.color.grey_dark_text, composer)
            // The text modifier is the base modifier given 16f through eg.a_2.g0 and then passed
            // to z.a1_2.h, and the style is field i of the c9_2 read through composer.k(d9_2.a).
            val textModifier = z.a1_2.h(eg.a_2.g0(modifier, 16f))
            val style = (composer.k(d9_2.a) as c9_2).i
            a9_2.b(
                "Tap the big blue button at the bottom of the screen to add paddocks.\nOnce added you can record grazing and any land applications against them",
                textModifier, color, 0L, null, null, null, 0L, null, f2.l_2(5), 0L, 0, false, 0, 0, null, style,
                composer, 54, 0, 65016,
            )
            u.i_2.u(composer, false, true, false, false)
            Unit
        }

        11 -> {
            // arg1 and arg3 are unused here, so only the composer and a changed value of 0 are
            // passed on.
            im.a_2.f(arg2 as k0.i_2, 0)
            Unit
        }

        else -> snapIndex(arg1 as ip.k_2, (arg2 as Number).toInt(), (arg3 as Number).toInt())
    }

    // Keeps the snap target within one item of the current one and inside the list.
    fun snapIndex(layoutInfo: ip.k_2, currentIndex: Int, targetIndex: Int): Int = when (variant) {
        // The inner call gets targetIndex with currentIndex - 1 and currentIndex + 1, and the
        // outer call gets that result with 0 and a.j().h() - 1. With currentIndex 4 and h()
        // returning 10, the bounds passed are 3 and 5, then 0 and 9. An empty list gives an upper
        // bound of -1, and a layoutInfo that is not an ip.b_2 throws on the cast.
        16 -> hb.a_2.D(
            hb.a_2.D(
                targetIndex,
                currentIndex - 1,
                currentIndex + 1,
            ),
            0,
            (layoutInfo as ip.b_2).a.j().h() - 1,
        )

        else -> targetIndex
    }

    fun buttonContent(scope: androidx.compose.foundation.layout.RowScope, composer: k0.i_2, changed: Int) {
        val modifier = v0.i_2.d
        // When changed masked with 0x51 equals 16 and D() is true, X() is called and nothing is
        // emitted. Otherwise the text below is emitted. That first case needs composer to be a
        // k0.w_2, or the cast throws.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as k0.w_2
            if (composerImpl.D()) {
                composerImpl.X()
                return
            }
        }
        // Variants 1, 2 and 12 add a semantics block and 4f padding through eg.a_2.i0. Variants 6
        // and 7 pass no modifier and use the blue primary colour, and 12 or any other value falls
        // to OK.
        when (variant) {
            1 -> a9_2.b(
                "Cancel", eg.a_2.i0(e0.g1_2.X(modifier, false, CancelButtonSemantics), 0.0f, 4f, 1), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068,
            )

            2 -> a9_2.b(
                sm.a_2.N(R.string.fep_reopen, composer),
                eg.a_2.i0(e0.g1_2.X(modifier, false, CancelButtonSemanticsB), 0.0f, 4f, 1), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068,
            )

            6, 7 -> a9_2.b(
                "Go to Settings", null, bm.f_2.p(R.color.blue_primary, composer), 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066,
            )

            else -> a9_2.b(
                "OK", eg.a_2.i0(e0.g1_2.X(modifier, false, DorneRaCancelSemantics), 0.0f, 4f, 1), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068,
            )
        }
    }

    fun itemContent(scope: a0.g_2, composer: k0.i_2, changed: Int) {
        val modifier = v0.i_2.d
        // This is the same skip check as in buttonContent, and it runs before any branch emits.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as k0.w_2
            if (composerImpl.D()) {
                composerImpl.X()
                return
            }
        }
        when (variant) {
            0, 3, 5, 8, 9, 10 -> kotlin.jvm.internal.k_2.q(composer, 0)

            13 -> {
                val color = bm.f_2.p(R.color.black_diary, composer)
                val style = ((composer as k0.w_2).k(d9_2.a) as c9_2).i
                val verticalPadding = 24f
                a9_2.b(
                    "Group/Mobs that you\u2019ve used in the last year will be displayed in this list.  Tap New... to add a new Group /Mob.",
                    eg.a_2.k0(modifier, 0.0f, verticalPadding, 0.0f, verticalPadding, 5), color, 0L, null, null,
                    null, 0L, null, f2.l_2(3), 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65016,
                )
            }

            14 -> {
                val paddedModifier = eg.a_2.i0(modifier, 0.0f, 12f, 1)
                val text = sm.a_2.N(R.string.sorry_we_cant_find_this_reason, composer)
                val fontWeight = z1.o_2.l
                val style = ((composer as k0.w_2).k(d9_2.a) as c9_2).i
                a9_2.b(
                    text, paddedModifier, bm.f_2.p(R.color.black, composer), 0L, null, fontWeight, null, 0L, null,
                    f2.l_2(3), 0L, 0, false, 0, 0, null, style, composer, 196656, 0, 64984,
                )
            }

            else -> {
                // Only variant 15 reaches this branch from invoke, and it passes the modifier with
                // 12f from eg.a_2.k0 and the hint colour to ak.c_2.j.
                val color = bm.f_2.p(R.color.hint_color, composer)
                ak.c_2.j(eg.a_2.k0(modifier, 0.0f, 12f, 0.0f, 0.0f, 13), color, 0.0f, 0.0f, composer, 6, 12)
            }
        }
    }

    companion object {
        @JvmField
        val EMPTY_ITEM = ElrinexListSlotFactory(0)

        @JvmField
        val CANCEL_BUTTON = ElrinexListSlotFactory(1)

        @JvmField
        val REOPEN_BUTTON = ElrinexListSlotFactory(2)

        @JvmField
        val SPACER_ITEM = ElrinexListSlotFactory(3)

        @JvmField
        val ANIMATED_HINT = ElrinexListSlotFactory(4)

        @JvmField
        val SPACER_ITEM_2 = ElrinexListSlotFactory(5)

        @JvmField
        val GO_TO_SETTINGS_BUTTON = ElrinexListSlotFactory(6)

        @JvmField
        val GO_TO_SETTINGS_BUTTON_2 = ElrinexListSlotFactory(7)

        @JvmField
        val SPACER_ITEM_3 = ElrinexListSlotFactory(8)

        @JvmField
        val sharedItem9 = ElrinexListSlotFactory(9)

        @JvmField
        val sharedItem10 = ElrinexListSlotFactory(10)

        @JvmField
        val navDestination = ElrinexListSlotFactory(11)

        @JvmField
        val OK_BUTTON = ElrinexListSlotFactory(12)

        @JvmField
        val INFO_TEXT_ITEM = ElrinexListSlotFactory(13)

        @JvmField
        val REASON_NOT_FOUND_ITEM = ElrinexListSlotFactory(14)

        @JvmField
        val HINT_COLOR_ITEM = ElrinexListSlotFactory(15)

        @JvmField
        val snapIndexClamp = ElrinexListSlotFactory(16)
    }
}
