/*
 * Loads recently used Non_RVM drugs for the current mob filter and animal ids into
 * recentDrugsState.
 */
package app.diary.sync

import app.sync4.DiaryViewModel as ScreenNavigator

internal suspend fun ScreenNavigator.recentTreatmentDrugsFetch( ) {
    getDataFromLocalDB.getRecentDorneRaDrugsFromSmartStore(recentDrugsState = recentDrugsState, mobFilter = this.mobFilter.value, treatmentType = "Non_RVM", animalIds = this.animalIds.value)
}
