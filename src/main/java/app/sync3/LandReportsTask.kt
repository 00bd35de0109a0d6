package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import k0.a1_2

/** Block+recordType reports query → laListState */
suspend fun GetDataFromLocalDB.landReportsTask(
    farmId: String,
    recordType: String,
    selectedBlockGUID: String,
    getBlockValue: Boolean,
    laListState: a1_2<Long?>,
    laPolyState: List<com.application.dairy.diary.utils.AccessDateRangeData>,
) = runLandReportsListsQueryOGReports(farmId, recordType, selectedBlockGUID, getBlockValue, 3, laListState, laPolyState)
