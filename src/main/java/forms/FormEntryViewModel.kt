package forms

import androidx.compose.runtime.MutableState

/**
 * A form whose entry pages open by index (landapplication.presentation.MultiActionLambda kind 0):
 * before the page of an entry opens, the selected entry is set back to the form's initial one.
 */
interface FormEntryViewModel {
    val selectedEntry: MutableState<Any?>
    val initialEntry: Any?
}
