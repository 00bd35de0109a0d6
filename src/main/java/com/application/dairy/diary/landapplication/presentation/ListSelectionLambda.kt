/*
 * Maps a tapped list index to a choice: mode 0 sets selectedSource from sources, and any other
 * mode sets selectedUnit from units.
 */
package com.application.dairy.diary.landapplication.presentation

import app.formstate.UnitState

class ListSelectionLambda (val feedState: UnitState, val mode: Int) :
    (Int) -> Unit {
        override fun invoke(index: Int) {
            when (mode) {
                0 -> feedState.selectedSource.value = feedState.sources[index]
                else -> feedState.selectedUnit.value = feedState.units[index]
            }
        }

}
