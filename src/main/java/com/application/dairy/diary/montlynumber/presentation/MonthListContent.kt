/*
 * Builds a lazy column of three rows. The first is a header given both counts. Then come two
 * CategoryListItem rows: the first pairs items with firstCount and is marked 0, the second pairs
 * otherItems with secondCount and is marked 1. Both share the same view model, month, farm id and
 * herd id.
 */
package com.application.dairy.diary.montlynumber.presentation

import androidx.compose.foundation.lazy.LazyListScope
import app.sync4.DiaryViewModel

/**
 * Lambda builder invoked by LazyColumn to populate its content.
 */
class MonthListContent(
    val firstCount: Int,
    val secondCount: Int,
    val items: MutableList<Any?>,
    val viewModel: DiaryViewModel,
    val month: String?,
    val farmId: Int,
    val herdId: Int,
    val otherItems: MutableList<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { MonthHeader(firstCount, secondCount).renderItem(this) }
        lazyColumn.item {
            CategoryListItem(items, firstCount, viewModel, month, farmId, herdId, 0)
                .renderItem(this)
        }
        lazyColumn.item {
            CategoryListItem(otherItems, secondCount, viewModel, month, farmId, herdId, 1)
                .renderItem(this)
        }
    }
}
