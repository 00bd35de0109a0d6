package app.treatment.sync

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

suspend fun loadFilteredDrugList(
    viewModel: TreatmentPlanViewModel,
    search: String,
    category: String,
    selections: List<String>
) {
    // Results are written into viewModel.drugSelections rather than returned.
    GetDataFromLocalDB(viewModel.userAccountRepo).fetchFilteredDruglist(
        drugList = viewModel.drugSelections,
        search = search,
        category = category, selections = selections
    )
}
