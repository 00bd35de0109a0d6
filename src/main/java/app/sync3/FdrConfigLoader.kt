/*
 * Builds per-month overview maps from two record-page queries and a bundled FDR.json config, then
 * publishes them to two state holders. The first query key's records feed the active months and
 * the second key's records feed the inactive months. For each month, every config entry titled
 * Structures or Animals is looked up against those records and tallied. Both maps are assigned
 * only after all months are processed.
 */
package app.sync3

import app.fdr.OverViewOfMonth
import app.fdr.StructureData
import app.dornera.ui.RecordingPageEntry
import app.parsing.RecordPair
import app.calendar.MonthCategory
import app.util.AppContextProvider
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.montlynumber.models.FDRConfig
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStream

// Loads FDR config and groups records to produce MonthCategory → OverViewOfMonth maps for both active and inactive states
internal class FdrConfigLoader(
    private val db: GetDataFromLocalDB,
    private val scope: kotlinx.coroutines.CoroutineDispatcher,
    private val queryKeys: Pair<String, String>,
    private val activeState: k0.a1_2<Map<MonthCategory, OverViewOfMonth>>,
    private val inactiveState: k0.a1_2<Map<MonthCategory, OverViewOfMonth>>
) {
    suspend operator fun invoke() {
        val activeMap = linkedMapOf<MonthCategory, OverViewOfMonth>()
        val inactiveMap = linkedMapOf<MonthCategory, OverViewOfMonth>()

        // This query's entries are used only for the active months below; the second query's
        // entries are used only for the inactive months.
        val query1 = db.runRecordPageEntryFDRQuery(scope, queryKeys.first)
        val lists1 = query1.records

        val query2 = db.runRecordPageEntryFDRQuery(scope, queryKeys.second)
        val lists2 = query2.records

        val extractIds: (List<RecordPair>) -> MutableList<RecordingPageEntry> =
            { records -> records.map { it.record as RecordingPageEntry }.toMutableList() }

        val ids1 = extractIds(lists1)
        val ids2 = extractIds(lists2)

        val context = AppContextProvider.getContext()
        // The whole asset is read with a single read call into a buffer sized by available(). An
        // IOException is printed and leaves jsonString null.
        val jsonString = try {
            val inputStream: InputStream? = context.assets.open("FDR.json")
            val buffer = ByteArray(inputStream?.available() ?: 0)
            inputStream?.read(buffer)
            inputStream?.close()
            String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

        val check = Gson().fromJson(jsonString, FDRConfig::class.java)

        val activeMonths = MonthCategory.getMonths(true) as List<MonthCategory>
        activeMonths.forEach { monthCat ->
            val structures = linkedMapOf<String, StructureData>()
            val configs = check.monthConfig
            // completed counts entries whose data status is 0 or 1; for statuses 1, 0 and 2 it
            // ends at 2.
            var completed = 0

            // Entries with any other group title add nothing to the map but still count in
            // configs.size, so with 4 entries of which 1 is unmatched the total is 4.
            configs?.forEach { config ->
                when (config?.groupTitle) {
                    "Structures" -> {
                        val data = db.getStructuresData(monthCat, config.type, ids1)
                        if (data.status == 1 || data.status == 0) completed++
                        structures[config.type] = data
                    }

                    "Animals" -> {
                        val data = db.getAnimalData(monthCat, config.type, ids1)
                        if (data.status == 1 || data.status == 0) completed++
                        structures[config.type] = data
                    }
                }
            }

            // The total is the number of config entries, or 0 when monthConfig is null. Entries
            // share the map by type, so a repeated type keeps only its last data although
            // completed counts every occurrence.
            activeMap[monthCat] = OverViewOfMonth(configs?.size ?: 0, completed, structures, monthCat)
        }

        val inactiveMonths = MonthCategory.getMonths(false) as List<MonthCategory>
        // Same tally as for the active months, but using the second query's entries.
        inactiveMonths.forEach { monthCat ->
            val structures = linkedMapOf<String, StructureData>()
            val configs = check.monthConfig
            var completed = 0

            configs?.forEach { config ->
                when (config?.groupTitle) {
                    "Structures" -> {
                        val data = db.getStructuresData(monthCat, config.type, ids2)
                        if (data.status == 1 || data.status == 0) completed++
                        structures[config.type] = data
                    }

                    "Animals" -> {
                        val data = db.getAnimalData(monthCat, config.type, ids2)
                        if (data.status == 1 || data.status == 0) completed++
                        structures[config.type] = data
                    }
                }
            }

            inactiveMap[monthCat] = OverViewOfMonth(configs?.size ?: 0, completed, structures, monthCat)
        }

        // Each state value is replaced in one step, after both maps are fully built.
        activeState.value = activeMap
        inactiveState.value = inactiveMap
    }
}
