/*
 * Forwards one call to the local database: run passes the stored farm id, user name, refresh flag,
 * date range and filters to runDorneRaListQuery, with the fixed string "Treating" as the third
 * argument.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

class DorneRaQueryRunner2(
    private val localDb:GetDataFromLocalDB,
    private val farmId:String,
    private val userName:String,
    private val dateRange:String,
    private val filters:List<com.application.dairy.diary.utils.AccessDateRangeData>,
    private val refresh:Boolean,
){
    suspend fun run() = localDb.runDorneRaListQuery(
            farmId,
            userName,
            "Treating",
            refresh,
            dateRange,
            filters
        )
}
