package form

import app.syvano.TreatmentDrugSelectionModel

/**
 * The non-RVM record's form (DiaryViewModel.currentForm()): the treatment form's date, reason and
 * stored treatments, and what the non-RVM save (app.diary.sync.TreatmentSyncJob) reads besides:
 * the products given (one drug selection each), the other reason, the mob treated (a mob, "New..."
 * with its name typed, or none: the whole herd), the end date, and the stored treatments taken off.
 */
class NonRvmFormState : TreatmentFormState() {
    /** The record's products, in the order the form lists them (a stored one carries its record id as modelId). */
    @JvmField
    val items: MutableList<TreatmentDrugSelectionModel> = mutableListOf()

    /** The end date of the treatment as the form shows it ("dd/MM/yyyy"), "" when none. */
    @JvmField
    var diagnosisValue: String = ""

    /** The other reason for the treatment, when the reason is "Other". */
    @JvmField
    var recommendedBy: String = ""

    /** The mob treated (null or "": the whole herd); "New..." when its name is typed ([customTreatmentType]). */
    @JvmField
    var treatmentType: String? = null

    @JvmField
    var customTreatmentType: String = ""

    /** The record ids of stored treatments taken off the record; the save deletes them. */
    @JvmField
    val removedIds: MutableList<String> = mutableListOf()
}
