package app.dornera.ui

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

/**
 * PickListLoader
 * Loads pick list values into the view model's selected position state.
 */
class PickListLoader(private val viewModel: DorneRaViewModel) {

    /**
     * Fills selectedPositionState from the pick list values stored on the device.
     */
    suspend fun load() {
        GetDataFromLocalDB(viewModel.userAccountRepo).fetchPickListValues(state = viewModel.selectedPositionState)
    }
}
