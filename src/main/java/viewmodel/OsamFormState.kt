package viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import text.ComputedProvidableValue

/**
 * The form of an opened sick-and-diseased record (OsamViewModel.formState; null for a new record).
 * Its field holds the record's disease or condition, which the sick form's remove dialog names.
 */
class OsamFormState(text: String) {
    @JvmField val fieldState: State<ComputedProvidableValue?> = mutableStateOf(ComputedProvidableValue(text))
}
