/*
 * Renders one row of a lazy list from a shared item list, in one of two forms chosen by the public
 * constructor used. Mode 0 shows a detail screen for an ElrinexHistoryModel and passes on a
 * navigation controller. Mode 1 shows a data row built from an ElrinexData and the current value
 * of a Boolean state. invoke is called once per index from a lazy list item lambda.
 */
package com.application.dairy.diary.elrinex.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavHostController
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel
import app.sync4.DiaryViewModel

/**
 * navigator holds a NavHostController in mode 0 and a MutableState<Boolean> in mode 1, and items
 * is typed List<*>, so each branch casts both to the types its mode expects.
 */
class ElrinexHistoryItem private constructor(
    private val items: List<*>,
    private val navigator: Any,
    private val viewModel: DiaryViewModel,
    private val mode: Int
) {

    // Constructor for mode 0
    constructor(
        items: SnapshotStateList<*>,
        navigator: NavHostController,
        viewModel: DiaryViewModel
    ) : this(items, navigator, viewModel, 0)

    // Constructor for mode 1
    constructor(
        items: SnapshotStateList<*>,
        viewModel: DiaryViewModel,
        checkedState: MutableState<Boolean>
    ) : this(items, checkedState, viewModel, 1)

    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        renderItem(lazyItemScope, index)
    }

    @Composable
    private fun renderItem(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        when (mode) {
            0 -> {
                // In mode 0, items must hold ElrinexHistoryModel, or this cast throws.
                val item = items[index] as ElrinexHistoryModel
                ElrinexDetailScreen(
                    navigator as NavHostController,
                    viewModel,
                    item
                )
            }
            else -> {
                // In mode 1, items must hold ElrinexData and navigator must be the checked state.
                // Reading .value during composition subscribes the row, so it recomposes when the
                // flag changes.
                @Suppress("UNCHECKED_CAST")
                ElrinexDataRow(
                    items[index] as ElrinexData,
                    viewModel,
                    (navigator as MutableState<Boolean>).value
                )
            }
        }
    }
}
