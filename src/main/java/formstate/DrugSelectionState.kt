package formstate

import androidx.compose.runtime.MutableState

/** A whole-herd drug's selection on the drug step: whether it is checked (TreatmentFormCallback 1 sets it). */
class DrugSelectionState(@JvmField val checked: MutableState<Boolean>)
