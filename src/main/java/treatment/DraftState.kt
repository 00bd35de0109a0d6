package treatment

import app.syvano.TreatmentDrugSelectionModel

/**
 * The non-RVM record's draft: its treatments (drugs) and the one being added or edited
 * (NonRvmActivity starts each launch with an empty draft).
 */
class DraftState {
    /** The treatments of the record, in the order the form lists them. */
    @JvmField
    var treatments: MutableList<TreatmentDrugSelectionModel> = mutableListOf()

    /** The treatment being added or edited (null when none is open). */
    @JvmField
    var selectedTreatment: TreatmentDrugSelectionModel? = null
}
