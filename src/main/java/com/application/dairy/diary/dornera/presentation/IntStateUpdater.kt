/*
 * Callback that writes an incoming Int into one of three view-model state holders, chosen by kind.
 */
package com.application.dairy.diary.dornera.presentation

import app.dornera.ui.DorneRaViewModel

class IntStateUpdater(
    private val viewModel: DorneRaViewModel,
    private val kind: Int
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        updateState(p1)
    }

    private fun updateState(i: Int) {
        // kind 0 selects pageIndex and 1 selects unit. Any other value, not only 2, falls through
        // to quantity.
        when (kind) {
            0 -> viewModel.pageIndex.value = i
            1 -> viewModel.unit.value = i
            else -> viewModel.quantity.value = i
        }
    }
}
