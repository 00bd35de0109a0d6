/*
 * Fills a lazy list scope with one of two layouts, picked by the constructor used. Mode 0 emits a
 * single header item from ProductApplication, followed by three fixed composables. Mode 1 emits
 * one row per entry of items, each drawn by ElrinexHistoryItem, then one trailing fixed
 * composable. The two public constructors differ only in the order of the navigator and viewModel
 * arguments.
 */
package com.application.dairy.diary.elrinex.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavHostController
import app.sync4.DiaryViewModel
import app.sync4.ElrinexLambdas
import app.melvomex.ProductApplication

class ElrinexListContent private constructor(
    private val items: SnapshotStateList<*>,
    private val navigator: NavHostController,
    private val viewModel: DiaryViewModel,
    private val mode: Int
) : (LazyListScope) -> Unit {

    // Constructor for mode 1
    constructor(
        items: SnapshotStateList<*>,
        navigator: NavHostController,
        viewModel: DiaryViewModel
    ) : this(items, navigator, viewModel, 1)

    // Secondary constructor for mode 0
    constructor(
        items: SnapshotStateList<*>,
        viewModel: DiaryViewModel,
        navigator: NavHostController
    ) : this(items, navigator, viewModel, 0)

    override fun invoke(lazyListScope: LazyListScope) {
        buildContent(lazyListScope)
    }

    private fun buildContent(lazyListScope: LazyListScope) {
        when (mode) {
            0 -> {
                lazyListScope.item {
                    ProductApplication(items, viewModel, navigator)
                }
                lazyListScope.item(content = ElrinexComposables.firstComposable)
                lazyListScope.item(content = ElrinexComposables.secondComposable)
                lazyListScope.item(content = ElrinexComposables.thirdComposable)
            }
            else -> {
                // Every row shares this one ElrinexHistoryItem, which is built with the navigator
                // form and so renders in its mode 0. The key argument is null, so rows are keyed
                // by position. Each row's content type comes from ElrinexLambdas.nullMapper
                // applied to that element.
                val itemContent = ElrinexHistoryItem(items, navigator, viewModel)
                lazyListScope.items(
                    items.size,
                    null,
                    { index -> ElrinexLambdas.nullMapper(items[index]) }
                ) { index ->
                    itemContent(this, index)
                }
                lazyListScope.item(content = ElrinexTabComposables.secondComposable)
            }
        }
    }
}
