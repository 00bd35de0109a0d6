/*
 * Gathers the saved user settings for a list of farm records by running one summary query per
 * farmId on the scope2 dispatcher. Only after every farm has been queried is the combined list
 * handed to liveData.
 */
package app.sync3

import app.dornera.ui.IndividualRelationshipRecord
import results.PartitionedResults as QueryResult
import app.settings.UserSettings
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import k0.a1_2
import kotlinx.coroutines.x_2

/** retrieves the user settings that are saved to the device. */
class FarmUserSettingsLoader2(
    private val liveData  : a1_2<ArrayList<UserSettings>>,
    private val repo: GetDataFromLocalDB,
    private val settings : List<IndividualRelationshipRecord>,
    private val scope2: kotlinx.coroutines.CoroutineDispatcher
) {
    suspend fun load() {
        val userSettings = ArrayList<UserSettings>()
        settings.size.toString()

        // Queries run one after another in list order, and an empty settings list still sets an
        // empty list on liveData.
        for (t in settings){
            val id =  t.farmId
            val result:  QueryResult = this.repo.runFarmUserSettingsSummaryQuery(this.scope2, id)
            val messages =  ArrayList<String>()
            for (v in result.errors) {
                v.message?.let { messages.add(it) }
            }
            for (m in result.records) {
                val record = m.record
                // Records of any other type and all failed parses are dropped, so a farm whose
                // query fails adds nothing to the list.
                if (record is UserSettings) {
                    userSettings.add(record)
                }
            }
        }
        liveData.setValue(userSettings)
    }
}
