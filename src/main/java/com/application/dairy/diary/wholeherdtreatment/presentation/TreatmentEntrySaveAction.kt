/*
 * Saves or deletes IDs in the history list of the TreatmentPlanViewModel's treatment plan,
 * depending on kind, which the two public constructors set by their argument order. Kind 0 removes
 * the entry at index. Kind 1 builds an animal ID from the AnimalIdState parts, stores it in
 * isIdSplit, and either appends it or writes it over position index. In kind 1, navigator.m runs
 * only when the ID was new; a duplicate sets isValidated instead.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import a2.f0_2
import i4.z_2
import app.model2.MediaItem as TreatmentPlan
import app.dairy.state.AnimalIdState
import app.dairy.support.FarmConstants
import app.treatment.sync.TreatmentPlanViewModel

class TreatmentEntrySaveAction private constructor(
    kind: Int,
    index: Int,
    treatmentStore: TreatmentPlanViewModel,
    navigator: z_2,
    animalIdState: AnimalIdState
) : Function0<Unit> {
    private val treatmentStore: TreatmentPlanViewModel
    private val navigator: z_2
    private val animalIdState: AnimalIdState
    val index: Int
    private val kind: Int

    /**
     * Index first, then store, navigator and state: this order selects kind 0, the removal.
     */
    constructor(
        index: Int,
        treatmentStore: TreatmentPlanViewModel,
        navigator: z_2,
        formState: AnimalIdState
    ) : this(
        0,
        index,
        treatmentStore,
        navigator,
        formState
    )

    /**
     * State first, then store, index and navigator: this order selects kind 1, the save.
     */
    constructor(
        animalIdState: AnimalIdState,
        treatmentStore: TreatmentPlanViewModel,
        index: Int,
        navigator: z_2
    ) : this(
        1,
        index,
        treatmentStore,
        navigator,
        animalIdState
    )


    public override fun invoke() {
        save()
    }

    private fun save() {
        when (kind) {
            0 -> {
                // An index of -1 or less skips the removal and navigator.m, but isAnimalIdValid is
                // cleared in every case. A null history skips only the removal.
                if (index > -1) {

                    treatmentStore.treatmentPlan.history?.removeAt(index)
                    navigator.m()
                }
                animalIdState.isAnimalIdValid.value = false
            }
            else -> {
                val newValue: f0_2
                // When the label equals FarmConstants.ANIMAL_ID the first part is used whole;
                // otherwise the three parts are joined, e.g. "A - B - C".
                val isNotAnimalID: Boolean =
                    animalIdState.idLabel.value.equals(FarmConstants.ANIMAL_ID)
                if (isNotAnimalID) newValue = animalIdState.firstPart
                    .value as f0_2 else newValue = f0_2(
                    (animalIdState.part1.value as f0_2).a.d +
                        " - " +
                        (animalIdState.part2.value as f0_2).a.d +
                        " - " +
                        (animalIdState.part3.value as f0_2).a.d
                )
                animalIdState.isIdSplit.value = newValue
                val treatmentPlan: TreatmentPlan = treatmentStore.treatmentPlan
                val animalID: String = (animalIdState.isIdSplit.value as f0_2).a.d
                // Creating the list here lets the add or set below take effect instead of being
                // skipped by the safe call.
                if (treatmentPlan.history == null) treatmentPlan.history = ArrayList<String>()

                // Find an existing entry with the same ID
                val historyIndex: Int = treatmentPlan.history?.indexOf(animalID) ?: -1
                val duplicateInId: Boolean = historyIndex >= 0
                // Example: history ["A1", "B2"] with index -1 and ID "C3" becomes ["A1", "B2",
                // "C3"] and navigator.m runs. ID "B2" leaves the list as is and sets isValidated.
                // Saving entry 1 unchanged also finds "B2", so it counts as a duplicate.
                if (historyIndex == -1) {
                    if (index == -1) {
                        // Add to the end

                        treatmentPlan.history?.add(animalID)
                    } else {
                        // Replace at the specified index

                        treatmentPlan.history?.set(index, animalID)
                    }
                }
                if (!duplicateInId) {
                    navigator.m()
                } else {
                    animalIdState.isValidated.value = true
                }
            }
        }
    }

    init {
        this.kind = kind
        this.index = index
        this.treatmentStore = treatmentStore
        this.navigator = navigator
        this.animalIdState = animalIdState
    }
}
