/*
 * Runs the farm user settings summary query on the given dispatcher and stores in resultData only
 * the parsed records that are UserSettings.
 */
package app.sync3

import app.parsing.ApiRecord
import app.settings.UserSettings
import com.application.dairy.diary.login.repo.GetDataFromLocalDB

internal class FarmUserSettingsLoader(
    private val resultData: k0.a1_2<List<ApiRecord>>,
    private val localDb: GetDataFromLocalDB,
    private val query: String,
    private val scope: kotlinx.coroutines.CoroutineDispatcher
    
) {
    suspend fun load() {
        val result = localDb.runFarmUserSettingsSummaryQuery(scope, query)
        val mappedMessages = result.errors.mapNotNull { it.message }
        // Record pairs are unwrapped to their record before filtering, so the stored list holds
        // ApiRecord values, not pairs.
        resultData.value = result.records.map({ it.record }).filter({ it is UserSettings })
    }
}
