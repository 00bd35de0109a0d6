/*
 * Reloads the selected farm's season from the local store into farmSeasonState, using the farm's
 * farmAspireId as the season id.
 */
package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers

suspend fun refreshFarmSeasonCoroutine(
    getDataFromLocalDB: GetDataFromLocalDB,
    mainViewModel: MainViewModel,
) {
    val farmSeasonState = mainViewModel.farmSeasonState
    // Requires selectedIndex to be a valid index into individuals, so a farm must be selected
    // first.
    val farmAspireId = mainViewModel.individuals.value[mainViewModel.selectedIndex.value].farmAspireId
    getDataFromLocalDB.refreshFarmSeasonFromSmartStore(
        scope = Dispatchers.IO, farmSeasonRecord = farmSeasonState,
        farmSeasonId = farmAspireId ?: ""
    )
}
