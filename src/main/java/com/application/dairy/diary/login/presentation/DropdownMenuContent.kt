/*
 * Builds the rows of a dropdown menu from the current value of items, emitting a DropdownMenuItem
 * and a grey Divider for each label in list order. Each row's click handler is a DropdownItemClick
 * and its content a DropdownItemContent, both given the label's position and the shared viewModel;
 * the click handler also gets the selectedIndex state. The constructor's index picks the code
 * passed to both. An empty list emits no rows.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import com.application.dairy.diary.MainApplication
import com.fonterra.dairydiary.beta1.R
import app.sync4.MainViewModel

class DropdownMenuContent(private val items: MutableState<List<String>>, private val viewModel: MainViewModel, private val selectedIndex: MutableState<Boolean>, private val index: Int) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        renderMenu(columnScope)
    }


    @Composable
    fun renderMenu(columnScope: ColumnScope) {
        val listItems: List<String> = items.value
        // Menu index 0 passes 0 to both click and content, and 1 passes 3 to both. Any other index
        // passes 5 to the click handler but 4 to the content, which DropdownItemContent draws in
        // its fallback branch.
        when (index) {
            0 -> {
                listItems.forEachIndexed { itemIndex, label ->
                    val fdrAvailable = MainApplication.appContext.resources.getBoolean(R.bool.is_fdr_available)
                    // The item at position 9 is listed only when FDR is available
                    if (itemIndex != 9 || fdrAvailable) {
                        // Skipped entries keep their numbering. With 12 labels and
                        // is_fdr_available false, 11 rows appear, and the label at position 10
                        // still reports itemIndex 10.
                        DropdownMenuItem(onClick = DropdownItemClick(viewModel, itemIndex, selectedIndex, 0),
                                content = { DropdownItemContent(viewModel, itemIndex, label, 0)(this) },
                        )
                        Divider(color = colorResource(R.color.grey_theme))
                    }
                }
            }

            1 -> {
                listItems.forEachIndexed { itemIndex, label ->
                    DropdownMenuItem(onClick = DropdownItemClick(viewModel, itemIndex, selectedIndex, 3),
                            content = { DropdownItemContent(viewModel, itemIndex, label, 3)(this) },
                    )
                    Divider(color = colorResource(R.color.grey_theme))
                }
            }

            else -> {
                listItems.forEachIndexed { itemIndex, label ->
                    DropdownMenuItem(onClick = DropdownItemClick(viewModel, itemIndex, selectedIndex, 5),
                            content = { DropdownItemContent(viewModel, itemIndex, label, 4)(this) },
                    )
                    Divider(color = colorResource(R.color.grey_theme))
                }
            }
        }
    }
}
