/*
 * Holds three dose-flow callbacks that share a view model and an o_2, and actionId picks one of
 * them. Modes 0 and 2 are cancels: they call m on o_2 and pass event names to c0_2.r0. Mode 1
 * saves a dose: it bumps the dose counts, may attach an estimated return-to-vat date, and starts a
 * background sync. It then bumps the disease doses and finally calls m.
 */
package com.application.dairy.diary.dornera.presentation.dose

import androidx.lifecycle.viewModelScope
import app.treatment2.TreatmentCalculator
import com.application.dairy.diary.login.presentation.DiseaseRecord
import i4.o_2
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.launch
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import app.parsing.RecordPair
import app.sync4.DiaryViewModel
import app.sync4.SyncTreatmentsContinuation

internal class DoseFlowActions(
    private val enterAction: DiaryViewModel,
    private val actionIcon: o_2,
    private val actionId: Int,
) : Function0<Unit> {

    /**
     * This constructor fixes actionId at 0, the treatment-complete cancel.
     */
    constructor(screenStates: o_2, viewModel: DiaryViewModel) :
            this(viewModel, screenStates, 0)

    override fun invoke() {
        perform()
    }

    fun perform() {
        when (actionId) {
            0 -> {
                actionIcon.m()
                c0_2.r0("TreatmentCompleteCancel")
                c0_2.r0("TreatmentUpdateCancel")
                val pairs = enterAction.selectedAnimals
                // If selectedAnimals is null or holds fewer than two entries, the single-animal
                // event is sent; two or more send the multi-animal event.
                if ((pairs?.size ?: 0) < 2) {
                    c0_2.r0("TreatmentCompleteSingleAnimalCancel")
                } else {
                    c0_2.r0("TreatmentCompleteMultiAnimalCancel")
                }
            }
            1 -> {
                // Mode 1 uses the selected treatments, or all treatments when nothing is selected.
                var treatmentPairs = enterAction.selectedTreatments.value
                if (treatmentPairs.isEmpty()) {
                    treatmentPairs = enterAction.treatments.value
                }
                treatmentPairs as List<RecordPair>

                // The map takes the same objects before the loop changes them, so the increments
                // below are visible through treatments too.
                val treatments = treatmentPairs.map { it.data as DorneRa }
                // Each saved dose bumps the dose count of every treatment
                for (pair in treatmentPairs) {
                    val t = pair.data as DorneRa
                    // A null count stays null through the ?. chain, and "3" becomes "4". A
                    // non-numeric count throws here, outside the try block below.
                    t.numberOfDoses = t.numberOfDoses?.toInt()?.plus(1)?.toString()
                }

                try {
                    val treatmentCalculator = TreatmentCalculator.dateHelper
                    val treatmentsParir = TreatmentCalculator.toTreatmentPairs(ArrayList(treatments))
                    val diagnosisReg = enterAction.selectedDiagnosis.value

                    // Without a selected diagnosis no estimate is made, and the return-to-vat date
                    // is left as it was.
                    val futureDate = if (diagnosisReg != null) {
                        treatmentCalculator.estimateRtvDateForSaving(
                            dq.p_2.d1(treatmentsParir) as Pair<*, *>,
                            diagnosisReg.data as DiagnosisRecord
                        )
                    } else null

                    val rtvDate = if (futureDate != null) {
                        try {
                            val localDate = Instant.ofEpochMilli(futureDate.toLong())
                                .atZone(ZoneId.of(TimeZone.getDefault().id))
                            // The date is rendered in the device's default zone; the Z pattern
                            // letter writes the offset without a colon, for example +1200.
                            localDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                    } else null

                    // If formatting failed, the result is an empty string, and this check treats
                    // it the same as having no date.
                    if (!rtvDate.isNullOrEmpty()) {
                        treatmentPairs.forEachIndexed { _, pair ->
                            val t = pair.data as DorneRa
                            t.estimatedReturnToVat = rtvDate
                        }
                    }
                } catch (e: Exception) {}

                // The launch returns at once, so the disease doses are bumped and m is called
                // without waiting for the sync on the IO dispatcher.
                enterAction.viewModelScope.launch(
                    Dispatchers.IO,
                    block = SyncTreatmentsContinuation(enterAction, "local", treatmentPairs, null),
                )

                val diseases = enterAction.diseases.value as Iterable<DiseaseRecord>
                for (d in diseases) {
                    // A non-numeric dose makes toInt throw here, outside the try above.
                    d.dose = (d.dose.toInt() + 1).toString()
                }

                actionIcon.m()
            }
            else -> {
                c0_2.r0("AddTreatmentDoseCancel")
                val pairs = enterAction.selectedAnimals
                // Here more than one animal sends the multiple-animal event; null or a single
                // animal sends the single-animal event, matching mode 0's split.
                if ((pairs?.size ?: 0) > 1) {
                    c0_2.r0("AddTreatmentDoseMultipleAnimalCancel")
                } else {
                    c0_2.r0("AddTreatmentDoseSingleAnimalCancel")
                }
                actionIcon.m()
            }
        }
    }
}
