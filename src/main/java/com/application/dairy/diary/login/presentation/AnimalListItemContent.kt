/*
 * Supplies the content lambda for one lazy-list row. It works out Compose change flags for the
 * scope and index, and skips the row when nothing changed. Otherwise it renders items[index]
 * through one of two helpers, chosen by mode. The two public constructors differ only in the order
 * of spanCount and viewModel, and that order selects the mode.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.animals.AnimalRows
import app.parsing.RecordPair
import app.sync4.DiaryViewModel
import app.util4.AppHelpers

/** Mode 0 shows a group of animals from a pair's second value, mode 1 shows a single record. */
class AnimalListItemContent private constructor(
    private val mode: Int,
    private val items: List<*>,
    private val spanCount: Int,
    private val viewModel: DiaryViewModel,
    private val navigator: NavHostController,
    private val state: MutableState<Boolean?>,
    private val outerChanged: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * The order items, spanCount, viewModel gives mode 1, the single-record row.
     */
    constructor(
        items: List<*>,
        spanCount: Int,
        viewModel: DiaryViewModel,
        navigator: NavHostController,
        state: MutableState<Boolean?>,
        outerChanged: Int
    ) : this(1, items, spanCount, viewModel, navigator, state, outerChanged)

    /**
     * The order items, viewModel, spanCount gives mode 0, the grouped row.
     */
    constructor(
        items: List<*>,
        viewModel: DiaryViewModel,
        spanCount: Int,
        navigator: NavHostController,
        state: MutableState<Boolean?>,
        outerChanged: Int
    ) : this(0, items, spanCount, viewModel, navigator, state, outerChanged)

    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var changedLocal = changed
        // A zero slot means the caller gave no change info, so the composer is asked. The scope
        // records 4 when it changed, else 2; the index below records 32 or 16.
        if ((changed and 14) == 0) {
            changedLocal = (if (composer.changed(lazyItemScope)) 4 else 2) or changed
        }
        if ((changed and 112) == 0) {
            changedLocal = changedLocal or (if (composer.changed(index)) 32 else 16)
        }
        // The group is skipped only when the masked flags equal 146 and the composer allows
        // skipping.
        if ((changedLocal and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (mode == 0) {
            // Mode 0 needs an index inside items and a Pair whose second value is a List, or the
            // lookup or casts throw. state.value may be null.
            val itemRecord = items[index] as Pair<*, *>
            AppHelpers.presetInstanceTwo(
                viewModel,
                itemRecord.second as List<*>,
                spanCount,
                navigator,
                state.value,
                composer,
                outerChanged and 896 or 4168
            )
        } else {
            AnimalRows.animalRow(
                items[index] as RecordPair,
                spanCount,
                viewModel,
                navigator,
                state.value,
                composer,
                outerChanged and 112 or 4616
            )
        }
    }
}
