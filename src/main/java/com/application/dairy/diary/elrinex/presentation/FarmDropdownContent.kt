/*
 * Draws one of two kinds of Compose content from a single three-argument callable, chosen by type:
 * dropdown option rows or titled report sections. For types 0 and 1 the arguments are a
 * ColumnScope, a composer and a changed-flags int, which go straight on to drawMenuItems. For
 * other types the same composer and flags drive a loop over sections, and item and color are read
 * as a section list and an i4.z_2 value. Option rows wire FarmSelectionActions or ListUpdateAction
 * to the shared DiaryViewModel, and section rows go to SectionRow with that same view model.
 */
package com.application.dairy.diary.elrinex.presentation

import androidx.compose.runtime.MutableState
import com.application.dairy.diary.dornera.presentation.ListUpdateAction
import com.application.dairy.diary.login.presentation.DropdownItemContent
import com.application.dairy.diary.login.presentation.FarmSelectionActions
import com.fonterra.dairydiary.beta1.R
import rows.SectionRow
import app.sync4.DiaryViewModel

/**
 * The meaning of item and color depends on type: states holding the option strings and the
 * selection for 0 and 1, and a section list and an i4.z_2 value otherwise. A mismatched type fails
 * with a ClassCastException at the first cast.
 */
class FarmDropdownContent(private val item: Any, private val viewModel: DiaryViewModel, private val color: Any, private val type: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (type) {
            // Types 0 and 1 render menu options, and any other type renders elrinex sections.
            0, 1 -> drawMenuItems(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as k0.i_2, (p3 as Number).toInt())

            else -> {
                val composer = p2 as k0.i_2
                val changed = (p3 as Number).toInt()

                // Masking with 0x51 keeps bits 0, 4 and 6. D() is consulted only when bit 4 alone
                // remains: changed = 18 gives 16, but 17 gives 17. A true result calls X() and
                // draws nothing.
                if ((changed and 0x51) == 16) {
                    val impl = composer as k0.w_2
                    if (impl.D()) {
                        impl.X()
                        return
                    }
                }

                // In this branch, item must hold ElrinexSection values and color must hold the
                // navigation controller.
                val sections = item as t0.t_2
                val navController = color as i4.z_2

                sections.forEachIndexed { _, element ->
                    val section = element as ElrinexSection
                    // Titles are shown upper-cased, so a section titled Herd appears as HERD.
                    val title = section.title.uppercase()
                    val textColor = bm.f_2.p(R.color.grey_dark_faint_text, composer)
                    val modifier = v0.i_2.d
                    val spacing = 12f
                    val titleModifier = eg.a_2.k0(modifier, spacing, spacing, 0.0f, spacing, 4)
                    val style = ((composer as k0.w_2).k(g0.d9_2.a) as g0.c9_2).l

                    g0.a9_2.b(title, titleModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528)

                    // The divider colour combines the faint grey resource with bm.h_2.i, and the
                    // divider's modifier fills only the fourth spacing slot with 12.
                    val dividerColor = a1.s_2.b(bm.f_2.p(R.color.grey_dark_faint_text, composer), bm.h_2.i(composer, 0))
                    ak.c_2.j(eg.a_2.k0(modifier, 0.0f, 0.0f, 0.0f, spacing, 7), dividerColor, 0.0f, 0.0f, composer, 6, 12)

                    // Each row is cast to a List and drawn by SectionRow with the shared view
                    // model and the value taken from color; the row index is unused.
                    section.rows.forEachIndexed { _, row ->
                        SectionRow(row as List<*>, viewModel, navController, composer, 584)
                    }
                }
            }
        }
    }

    /**
     * Draws one clickable entry per option string read from item's state value. Type 0 wires
     * FarmSelectionActions, and any other type wires ListUpdateAction.
     */
    fun drawMenuItems(scope: androidx.compose.foundation.layout.ColumnScope, composer: k0.i_2, changed: Int) {
        // For types 0 and 1 this is the only skip check, since invoke passes the flags through
        // unchanged.
        if ((changed and 0x51) == 16) {
            val impl = composer as k0.w_2
            if (impl.D()) {
                impl.X()
                return
            }
        }

        when (type) {
            0 -> {
                val selection = color as MutableState<*>

                ((item as MutableState<*>).value as Iterable<*>).forEachIndexed { index, option ->
                    val text = option as String

                    // The click action and the content lambda both receive the option index, so
                    // that index is what links a tap to the selection state.
                    ak.c_2.l(
                        FarmSelectionActions(viewModel, index, selection, 1), null, false, null, null,
                        com.bumptech.glide.d_2.y(composer, -1901542398, DropdownItemContent(viewModel, index, text, 1)),
                        composer, 196608, 30
                    )

                    // For type 0 a grey divider follows every option, the last one included.
                    ak.c_2.j(null, bm.f_2.p(R.color.grey_theme, composer), 0.0f, 0.0f, composer, 0, 13)
                }
            }

            else -> {
                val options = item as MutableState<*>
                val selection = color as MutableState<*>

                (options.value as Iterable<*>).forEachIndexed { index, option ->
                    val text = option as String

                    ak.c_2.l(
                        ListUpdateAction(viewModel, index, options, selection, 4), null, false, null, null,
                        com.bumptech.glide.d_2.y(composer, 628328110, DropdownItemContent(viewModel, index, text, 2)),
                        composer, 196608, 30
                    )

                    // Here the divider is skipped after the last option: with three options,
                    // dividers appear after indexes 0 and 1 only.
                    if (index != (options.value as List<*>).size - 1) {
                        ak.c_2.j(null, bm.f_2.p(R.color.grey_theme, composer), 0.0f, 0.0f, composer, 0, 13)
                    }
                }
            }
        }
    }
}
