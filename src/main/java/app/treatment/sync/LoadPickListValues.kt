/*
 * Fetches pick-list values through a GetDataFromLocalDB over userAccountRepo, with viewModel.error
 * as the state.
 */
package app.treatment.sync

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

suspend fun loadPickListValues(viewModel: TreatmentPlanViewModel) {
    GetDataFromLocalDB(viewModel.userAccountRepo).fetchPickListValues(
        pickListState = viewModel.error
    )
}
