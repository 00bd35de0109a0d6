/*
 * Save action for the animal record held in animalState. It first attaches the view model's
 * product selections to that record. It then stores the record in the drugSelections list and
 * calls o_2.l with "AddAnimal". kind 0 appends the record, or overwrites slot 0 under the
 * condition below. Any other kind overwrites the entry at selectedAnimalPosition.
 */
package com.application.dairy.diary.dornera.presentation

import a2.f0_2
import app.dornera.ui.DorneRaViewModel
import app.dornera.ui.CowDiseaseInfo
import app.dornera.ui.CowDiseaseInfoList as VarietyInfo
import i4.o_2
import i4.z_2
import k0.a1_2
import xq.m_2

class SaveAnimalAction(
    private val animalState: a1_2<*>,
    private val viewModel: DorneRaViewModel,
    private val navigator: z_2,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        saveAnimal()
    }

    @Suppress("UNCHECKED_CAST")
    private fun saveAnimal() {
        when (kind) {
            0 -> {
                (animalState.value as CowDiseaseInfo).diseasedCowList = viewModel.productSelections.value as List<VarietyInfo>
                // The list read from drugSelections is changed in place; no new value is assigned
                // to that state holder.
                val selections = viewModel.drugSelections.value as MutableList<CowDiseaseInfo?>
                // A single untouched entry is replaced instead of being kept next to the new one
                if (selections.size == 1 &&
                    (selections.get(0)!!.affectedAreaType.value as List<*>).isEmpty() &&
                    m_2.b1((selections.get(0)!!.selectedIdValue.value as f0_2).a.d) &&
                    (selections.get(0)!!.textStateA.value as f0_2).a.d.isEmpty() &&
                    (selections.get(0)!!.textStateB.value as f0_2).a.d.isEmpty() &&
                    (selections.get(0)!!.textStateC.value as f0_2).a.d.isEmpty()
                ) {
                    // Overwriting slot 0 leaves the list at exactly one entry.
                    selections[0] = animalState.value as CowDiseaseInfo?
                } else {
                    selections.add(animalState.value as CowDiseaseInfo?)
                }
                // Navigation runs only after the list has been updated. The same holds in the
                // other branch.
                o_2.l(navigator, "AddAnimal", null, 6)
            }
            else -> {
                (animalState.value as CowDiseaseInfo).diseasedCowList = viewModel.productSelections.value as List<VarietyInfo>
                val selections = viewModel.drugSelections.value as MutableList<CowDiseaseInfo?>
                // selectedAnimalPosition must be below the list's current size, or set throws
                // IndexOutOfBoundsException.
                selections[(viewModel.selectedAnimalPosition.value as Number).toInt()] = animalState.value as CowDiseaseInfo?
                (selections.get((viewModel.selectedAnimalPosition.value as Number).toInt()) as CowDiseaseInfo).diseasedCowList = viewModel.productSelections.value as List<VarietyInfo>
                o_2.l(navigator, "AddAnimal", null, 6)
            }
        }
    }
}
