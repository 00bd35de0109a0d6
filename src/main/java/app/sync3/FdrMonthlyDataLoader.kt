/*
 * Builds an overview for every month from the FDR.json asset configuration and from the Structures
 * and Animals data in the local database, then publishes one named month's overview into a Compose
 * MutableState. The recording page and its entries are read first, because the entry list goes
 * into every per-month data call and into the published SeasonData. Each month's overview gets the
 * size of the config list and how many configured items returned status 0 or 1.
 */
package app.sync3

import androidx.compose.runtime.MutableState
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.montlynumber.models.FDRConfig
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.x_2
import app.fdr.OverViewOfMonth
import app.fdr.SeasonData
import app.fdr.StructureData
import app.calendar.MonthCategory
import app.parsing.RecordPair
import app.syvano.RecordingPage
import app.dornera.ui.RecordingPageEntry
import app.util.AppContextProvider

/**
 * Loads the FDR monthly indicator data.
 */
class FdrMonthlyDataLoader(
    private val localDb: GetDataFromLocalDB,
    private val scope: kotlinx.coroutines.CoroutineDispatcher,
    private val recordId: String,
    private val input: Any?,
    private val monthName: String,
    private val resultLiveData: MutableState<SeasonData?>
) {

    /**
     * Reads the FDR configuration, builds an overview of each month from the
     * Structures and Animals data, and publishes the overview of [monthName]
     * (or null when there is none).
     *
     * This is a suspend function and must be called from a coroutine.
     */
    suspend fun load() {
        val data = LinkedHashMap<MonthCategory, OverViewOfMonth>()

        // Only the first recording page is kept, and entries are loaded only when a page exists;
        // with no page, every data call gets an empty entry list.
        val pageDB: RecordPair? = localDb.runRecordPageFDRQuery(this.scope, this.recordId).items.firstOrNull()

        val entryIds = ArrayList<RecordingPageEntry>()
        pageDB?.let {
            for (item in localDb.runRecordPageEntryFDRQuery(this.scope, this.recordId).items) {
                // Each entry value is cast to RecordingPageEntry, so a value of another type
                // throws ClassCastException.
                entryIds.add(item.value as RecordingPageEntry)
            }
        }

        // Load FDR config from assets
        val context = AppContextProvider.context()
        val json: String? = try {
            val inputStream: InputStream? = context.assets.open("FDR.json")
            // The asset is read with one read call sized by available(); on IOException the stack
            // trace is printed and json becomes null.
            val size: Int? = inputStream?.available()
            val buffer = ByteArray(size ?: 0)
            inputStream?.read(buffer)
            inputStream?.close()
            String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }

        val config = Gson().fromJson(json, FDRConfig::class.java)
        // The month list depends on whether input equals the integer 1; any other value, including
        // null, passes false.
        val monthsData = MonthCategory.getMonths(this.input == 1) as List<MonthCategory>

        for (month in monthsData) {
            var fdrCount = 0
            val overViewOfMonths = LinkedHashMap<String, StructureData>()
            // A null item, or one with another group title, adds nothing and is not counted, but
            // it still counts in the size passed to OverViewOfMonth. For example, 5 items of which
            // 3 return status 0 or 1 give 5 and 3. The !! runs only after a title has matched, so
            // a null item never reaches it.
            config.monthConfig?.forEach { monthConfig ->
                when (monthConfig?.groupTitle) {
                    "Structures" -> {
                        val d = this.localDb.getStructuresData(month, monthConfig!!.type, entryIds)
                        if (d.status.equals(1) || d.status.equals(0)) fdrCount++
                        overViewOfMonths[monthConfig.type] = d
                    }
                    "Animals" -> {
                        val d = this.localDb.getAnimalData(month, monthConfig!!.type, entryIds)
                        if (d.status.equals(1) || d.status.equals(0)) fdrCount++
                        overViewOfMonths[monthConfig.type] = d
                    }
                }
            }
            val overViewOfMonth = OverViewOfMonth(config.monthConfig?.size ?: 0, fdrCount, overViewOfMonths, month)
            data[month] = overViewOfMonth
        }

        // An unknown monthName makes valueOf throw IllegalArgumentException, which is turned into
        // null. A month missing from the map also gives null, so the state is set to null rather
        // than left as it was.
        val monthCategory = try {
            MonthCategory.valueOf(this.monthName)
        } catch (e: IllegalArgumentException) {
            null
        }

        this.resultLiveData.value = monthCategory?.let { category ->
            data[category]?.let { overview ->
                SeasonData(
                    this.recordId,
                    entryIds,
                    pageDB?.value as RecordingPage?,
                    overview
                )
            }
        }
    }
}
