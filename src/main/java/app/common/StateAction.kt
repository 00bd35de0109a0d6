package app.common

import androidx.compose.runtime.MutableState

/**
 * The farm header's clicks on its dropdown's open flag (FarmSelectorContent): kinds 13, 14 and 15
 * (the farm name, the loading text, the caret) open the farm list, 16 (its dismiss) closes it.
 */
class StateAction(private val expanded: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        expanded.value = kind != 16
    }
}
