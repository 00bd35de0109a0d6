/*
 * Fetches the drug list on the IO dispatcher into filteredDrugsState, passing the search text as
 * originType and the filter type as animalParentId, limited to the teat treatment types.
 */
package app.diary.sync

import app.sync4.DiaryViewModel as ScreenNavigator
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import app.sync3.TreatmentQueries

internal suspend fun ScreenNavigator.filteredDrugListFetch(searchText: String, filterType: String) {
    GetDataFromLocalDB(userAccountRepo).fetchFilteredDruglist(kotlinx.coroutines.Dispatchers.IO, accessToken = filteredDrugsState as k0.a1_2<Any?>, originType = searchText, animalParentId = filterType, animalSetupIds = TreatmentQueries.TEAT_TREATMENT_TYPES)
}
