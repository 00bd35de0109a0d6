package app.diary.sync

import app.sync4.DiaryViewModel as ScreenNavigator
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import app.sync3.TreatmentQueries

/**
 * Uses a fresh GetDataFromLocalDB built from userAccountRepo and limits matches to
 * TEAT_TREATMENT_TYPES; results land in filteredDrugsState.
 */
internal suspend fun ScreenNavigator.filteredDrugListFetch(searchText: String, filterType: String) {
    GetDataFromLocalDB(userAccountRepo).fetchFilteredDruglist(drugListState = filteredDrugsState, searchText = searchText, filterType = filterType, treatmentTypes = TreatmentQueries.TEAT_TREATMENT_TYPES)
}
