/*
 * Runs the all-farm user settings summary query and publishes only the UserSettings records to
 * userSettingsState. Any other record type is dropped without notice.
 */
package app.sync3

import app.settings.UserSettings
import com.application.dairy.diary.login.repo.GetDataFromLocalDB

class LoadFarmSummaryJob(
    private val userSettingsState: k0.a1_2<List<UserSettings>>,
    private val db: GetDataFromLocalDB,
    private val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
) {
    suspend operator fun invoke() {
        val response = db.runAllFarmUserSettingsSummaryQuery(dispatcher)
        val errorMessages = response.errors.mapNotNull { it.message }
        val settings = ArrayList<UserSettings>()
        response.records.forEachIndexed { _, pair ->
            val record = pair.record
            if (record is UserSettings) {
                settings.add(record)
            }
        }
        // The list replaces the previous value outright; no records yields an empty list.
        userSettingsState.value = settings
    }
}
