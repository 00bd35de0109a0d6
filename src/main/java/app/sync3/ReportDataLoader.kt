package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun GetDataFromLocalDB.loadReportData(startDate: String, endDate: String, name: String, items: List<String>, detail: Boolean, list: MutableList<Any>,) = withContext(Dispatchers.IO) {
    try {
        // Each await finishes before the next load starts, so the three loads run one after
        // another.
        var dataChartList = async { getChartData(startDate, endDate, name, items, detail) }.await()
        var dataProductList = async { getProductData(startDate, endDate, name, items, detail) }.await()
        var dataUnknownProductList = async { getUnknownProductData(startDate, endDate, name, items, detail) }.await()

        // Results are added in the order chart, product, unknown product. Nothing is added until
        // all three have loaded.
        list.add(dataChartList)
        list.add(dataProductList)
        list.add(dataUnknownProductList)
    } catch (e: Exception) {
        // a failed load leaves the list unchanged
    }
}
