/*
 * Draws the content of one dropdown row: the label text, followed by a trailing icon when this row
 * is the current selection. The constructor's index picks which MainViewModel selection value is
 * compared with itemIndex and which colours are used. invoke forwards the caller's RowScope to
 * renderItem so that a row can give its text a weight.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.fonterra.dairydiary.beta1.R
import app.sync4.MainViewModel

class DropdownItemContent(private val viewModel: MainViewModel, private val itemIndex: Int, private val label: String?, private val index: Int) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        renderItem(rowScope)
    }


    @Composable
    fun renderItem(rowScope: RowScope) {
        // Index 0 compares against menuSelection, 1 against dropdownSelection, 2 against
        // listSelection and 3 against secondDropdownSelection; any other index uses
        // optionSelection. For example, index 4 with optionSelection at 2 marks only the row whose
        // itemIndex is 2.
        when (index) {
            0 -> {
                if (viewModel.menuSelection.value == this.itemIndex) {
                    Text(label ?: "", color = colorResource(R.color.grey_dark_text))

                    Icon(hb.a_2.B0(), "", tint = colorResource(R.color.black))

                } else {
                    Text(label ?: "", color = colorResource(R.color.grey_dark_text))
                }
            }

            1 -> {
                if (viewModel.dropdownSelection.value == this.itemIndex) {
                    Text(label ?: "", color = colorResource(R.color.dropdown_text))

                    Icon(hb.a_2.B0(), "", tint = colorResource(R.color.dropdown_selected_icon))

                } else {
                    Text(label ?: "", color = colorResource(R.color.dropdown_text))
                }
            }

            2 -> {
                if (viewModel.listSelection.value == this.itemIndex) {
                    // Branches 2 and 3 cast label to String, so they require a non-null label; the
                    // other branches fall back to an empty string. Weighted children are measured
                    // after the icon, and fill false lets the text take at most the remaining
                    // width without stretching when it is short.
                    Text(label as String, color = colorResource(R.color.grey_dark_faint_text), modifier = with(rowScope) { Modifier.weight(1f, false) })

                    Icon(hb.a_2.B0(), "", z.a1_2.i(z.a1_2.m(Modifier, 35), 27), colorResource(R.color.blue_primary))

                } else {
                    // Only in this branch does the unselected text colour differ from the selected
                    // one; in branches 0, 1 and 3 only the icon marks the selection.
                    Text(label as String, color = colorResource(R.color.black_diary))
                }

            }

            3 -> {
                if (viewModel.secondDropdownSelection.value == this.itemIndex) {
                    Text(label as String, color = colorResource(R.color.dropdown_text))

                    Icon(hb.a_2.B0(), "", tint = colorResource(R.color.dropdown_selected_icon))

                } else {
                    Text(label as String, color = colorResource(R.color.dropdown_text))
                }
            }
            else -> {
                if (viewModel.optionSelection.value == this.itemIndex) {
                    Text(label ?: "", z.a1_2.g(Modifier, 0.85f), colorResource(R.color.black_diary))

                    Icon(hb.a_2.B0(), "", tint = colorResource(R.color.green_dairy))

                } else {
                    Text(label ?: "", color = colorResource(R.color.black_diary))
                }
            }
        }
    }

}
