/*
 * Renders one row of a lazy list. It takes the item at the given index and marks it selected when
 * its id is in the view model's crop list. It then passes that flag, the item and the submitting
 * state to OffsetPacker.showItem.
 */
package com.application.dairy.diary.landapplication.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.diary.elrinex.ElrinexViewModel
import app.formstate.ApplicationUiState
import app.snapshot.map.MutableItemList
import app.text.OffsetPacker
import collections.CollectionUtils

internal class ProductListItemContent(
    private val items: MutableItemList,
    private val filterState: ElrinexViewModel,
    private val state: ApplicationUiState,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val blockItem = items[index]
        val selected = CollectionUtils.contains(filterState.cropList.value, blockItem.id)
        OffsetPacker.showItem(selected, blockItem, state.isSubmitting, androidx.lifecycle.q0_2(state, 5))
    }
}
