package selection

import androidx.compose.runtime.MutableState

/** A list's picked index held as state (app.ui.actions.ActionLambda kind 11 sets it). */
interface IndexSelection {
    val selectedIndex: MutableState<Int>
}
