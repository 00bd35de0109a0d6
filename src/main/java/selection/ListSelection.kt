package selection

import androidx.compose.runtime.MutableState

/** A list's picked item held as state (app.ui.actions.ActionLambda kind 10 sets it from the picked index). */
interface ListSelection {
    val selected: MutableState<Any?>
}
