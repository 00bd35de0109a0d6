package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A check box's state as whole-herd TreatmentSelectionHandler sets it (its other branch): whether the box
 * is checked.
 */
class CheckedState {
    @JvmField
    val checked: MutableState<Boolean> = mutableStateOf(false)
}
