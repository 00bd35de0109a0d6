package app.farm.ui

/**
 * A report over a date range: the records grouped under each heading (reportList) and the chart
 * rows (chartList, pairs of heading and count or amount; the code also reads them as items).
 */
class ReportsModel {
    var reportList: Map<String, List<*>> = LinkedHashMap()
    var chartList: List<Pair<*, *>> = ArrayList()

    val items: List<Pair<*, *>> get() = chartList

    /** One row of a land application report: a product (or heading) and its total. */
    data class Model(val name: String, val total: Double)
}
