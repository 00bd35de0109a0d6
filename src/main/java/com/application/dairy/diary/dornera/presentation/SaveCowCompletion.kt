/*
 * Callback run when the add-cow form (mode 0) or the edit-cow form (any other mode) is saved. It
 * logs a completion event, decides which ID the animal is known by, and then checks the view
 * model's drug selections for another entry with the same ID text. If there is no match, it starts
 * viewModel.searchById and passes a SaveAnimalAction with the same mode number as the
 * continuation. If there is a match, it only sets completedState to true.
 */
package com.application.dairy.diary.dornera.presentation

import a2.f0_2
import android.os.Bundle
import app.dornera.ui.DorneRaViewModel
import app.dornera.ui.CowDiseaseInfo
import com.application.dairy.diary.MainApplication
import com.google.firebase.analytics.FirebaseAnalytics
import dq.p_2
import i4.z_2
import k0.a1_2
import app.session.SessionState as SessionData
import xq.m_2

class SaveCowCompletion(
    private val idState: a1_2<CowDiseaseInfo>,
    private val viewModel: DorneRaViewModel,
    private val completedState: a1_2<Boolean>,
    private val navigator: z_2,
    private val mode: Int
) : () -> Unit {
    private fun execute() {
        when (mode) {
            0 -> {
                val bundle = Bundle()
                val farmSourceId = SessionData.farmSourceId
                // Farm_Source_ID falls back to "Unknown" when the session value is null or empty.
                bundle.putString("Farm_Source_ID", if (farmSourceId.isNullOrEmpty()) "Unknown" else farmSourceId)
                FirebaseAnalytics.getInstance(MainApplication.sharedState.appContext())
                    .logEvent("AddCowCompleted", bundle)

                // Without any birth ID part the animal ID is used
                if (m_2.b1(idState.value.textStateA.value.a.d) && m_2.b1(
                        idState.value.textStateB.value.a.d
                    )
                            && m_2.b1(idState.value.textStateC.value.a.d)) {
                    idState.value.selectedIdValue.value = idState.value.animalValue.value
                    idState.value.selectedIdType.value = "Animal ID"
                } else {
                    // The three parts are joined with " - ", so the parts "12", "3" and "2020"
                    // give "12 - 3 - 2020", which is then wrapped in f0_2 with 0L and 6.
                    idState.value.selectedIdValue.value =
                        f0_2(
                            "${idState.value.textStateA.value.a.d} - ${idState.value.textStateB.value.a.d} - ${idState.value.textStateC.value.a.d}",
                            0L,
                            6
                        )
                    idState.value.selectedIdType.value = "Birth ID"
                }

                // The comparison uses the plain text (a.d) of each entry's selectedIdValue, and in
                // add mode the whole list is checked.
                val composableSelections = viewModel.drugSelections.value.filter {
                    idState.value.selectedIdValue.value.a.d == it.selectedIdValue.value.a.d
                }

                if (composableSelections.isEmpty()) {
                    // The ID text goes through m_2.l1 with " " and "" before the search, and
                    // SaveAnimalAction with mode 0 continues from there.
                    viewModel.searchById(
                        m_2.l1(
                            idState.value.selectedIdValue.value.a.d,
                            " ",
                            "",
                            false
                        ),
                        SaveAnimalAction(idState, viewModel, navigator, 0)
                    )
                } else {
                    // A matching ID ends the save here, and no search is made.
                    completedState.value = true
                }
            }
            else -> {
                val bundle = Bundle()
                val farmSourceId = SessionData.farmSourceId
                bundle.putString("Farm_Source_ID", if (farmSourceId.isNullOrEmpty()) "Unknown" else farmSourceId)
                FirebaseAnalytics.getInstance(MainApplication.sharedState.appContext())
                    .logEvent("EditcowCompleted", bundle)
                if (m_2.b1(idState.value.textStateA.value.a.d) && m_2.b1(
                        idState.value.textStateB.value.a.d
                    )
                    && m_2.b1(idState.value.textStateC.value.a.d)) {
                   idState.value.selectedIdValue.value = idState.value.animalValue.value
                    idState.value.selectedIdType.value = "Animal ID"
                } else {
                    idState.value.selectedIdValue.value =
                        f0_2(
                            "${idState.value.textStateA.value.a.d} - ${idState.value.textStateB.value.a.d} - ${idState.value.textStateC.value.a.d}",
                            0L,
                            6
                        )
                    idState.value.selectedIdType.value = "Birth ID"
                }
                // The edited animal itself is left out of the duplicate check
                val drugSelection = p_2.s1(viewModel.drugSelections.value)

                // removeAt throws IndexOutOfBoundsException when selectedAnimalPosition is outside
                // the list. For example, with three entries and position 1, only entries 0 and 2
                // are compared. That position is the one AddTreatmentAction stored.
                drugSelection.removeAt(viewModel.selectedAnimalPosition.value)
                val composableSelections = drugSelection.filter {
                    idState.value.selectedIdValue.value.a.d == it.selectedIdValue.value.a.d
                }
                if (composableSelections.isEmpty()) {
                    // This is the same search as in add mode, but the continuation is
                    // SaveAnimalAction with mode 1.
                    viewModel.searchById(
                        m_2.l1(
                            idState.value.selectedIdValue.value.a.d,
                            " ",
                            "",
                            false
                        ),
                        SaveAnimalAction(idState, viewModel, navigator, 1)
                    )
                } else {
                    completedState.value = true
                }
            }
        }
    }

    override fun invoke() {
        execute()
    }
}
