package app.sync3

import app.dose.TreatmentDose
import app.parsing.RecordPair

/**
 * An AllTreatmentModel as the Kotlin callers build one: by parameter name, leaving out the values
 * they do not know yet (null).
 */
fun AllTreatmentModel(
    diagnostics: RecordPair?,
    atDosePair: List<Pair<RecordPair, List<TreatmentDose>>>,
    doseStatus: Int? = null,
    lastDoseTime: Long? = null,
    sortingLastDoseTime: Long? = null,
    treatmentCount: Int? = null,
    estimatedRtvDate: Long? = null,
): AllTreatmentModel =
    AllTreatmentModel(diagnostics, atDosePair, doseStatus, lastDoseTime, sortingLastDoseTime, treatmentCount, estimatedRtvDate, 0)
