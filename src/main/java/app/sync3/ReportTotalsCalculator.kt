/*
 * Builds a per-product report and a chart of product totals from land applications inside a
 * launched coroutine, so the caller must join the returned Job before reading newReport or
 * totalAmount. Each product of each application is normalised for the tab and added to
 * totalAmount. It is also summed into the chart if dated up to the end of currentDate, and filed
 * under its product name in newReports. Finally the chart is sorted by total, and the report map
 * is reordered to follow it.
 */
package app.sync3

import app.melvomex.LandApplication
import app.farm.ui.ReportsModel
import app.util2.TreatmentFormatter.parseIsoDateTimeMillis
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.calculateTotals(applications: List<LandApplication>, newReports: MutableMap<String, List<LandApplication>>, newReport: ReportsModel, dateFormat: SimpleDateFormat, currentDate: String?, tabPosition: Int, totalAmount: Ref.DoubleRef,): Job = launch {
    var chartApplications: MutableList<Pair<String, Double>> = ArrayList<Pair<String, Double>>()
    for (landApplication in applications) {
        // The limit is the last second of currentDate: parsed, moved a day ahead, then back one
        // second, so a date parsed at 00:00:00 ends at 23:59:59.
        val dateTime = Calendar.getInstance()
        dateTime.setTime(dateFormat.parse(currentDate) as Date)
        dateTime.add(Calendar.DATE, 1)
        dateTime.add(Calendar.SECOND, -1)
        val dateTimeMillis: Long = parseIsoDateTimeMillis(landApplication.melvomexApplication.applicationDateTime ?: landApplication.melvomexApplication.date ?: "")

         // Strictly before the limit, so applications on currentDate still count toward the chart,
         // while later ones only reach totalAmount and the report.
         val inRange = dateTimeMillis < dateTime.timeInMillis
        for (listItem in landApplication.products) {
            val productName = listItem.second.name ?: ""

            // Convert bales to kgDM
            if (tabPosition == 1 || tabPosition == 2) {
                // Tabs 1 and 2 change the shared product entry in place: any other unit, null
                // included, becomes kgDM with amount 0, and Bales are multiplied by 180, so 2
                // Bales become 360.0 kgDM.
                if (listItem.first.unit !in listOf("Bales", "kgDM")) {
                    listItem.first.unit = "kgDM"
                    listItem.first.amount = "0"
                }
                else if (listItem.first.unit == "Bales") {
                    val quantity = listItem.first.amount?.toDouble() ?: 0.00
                    listItem.first.amount = (quantity * 180).toString()
                    listItem.first.unit = "kgDM"
                }
            }
            //compute amount value
            val amountTxt = if (tabPosition == 3) {
                // The Rate branch multiplies by areaCovered, and the copies made below reuse it.
                landApplication.areaCovered = landApplication.calculateAreaCovered()

                val wholeAmt = when (listItem.first.recordingMethod) {
                    "Rate" -> {
                        // Rate times area over 1000, so area 5 at rate 200 gives 1.0.
                        // amountApplied stores 1000.0 when a non-tonne unit is set; otherwise the
                        // unit becomes Tonnes (T) and amountApplied stores 1.0.
                        val wholeAmt = (landApplication.areaCovered  * (listItem.first.rateApplied?.toDoubleOrNull() ?: 0.0)) / 1000
                        listItem.first.amountApplied = if (listItem.first.unit.isNullOrEmpty().not() && !listItem.first.unit!!.contains("Tonnes (T)")) (wholeAmt * 1000).toString() else {
                            listItem.first.unit = "Tonnes (T)"
                            wholeAmt.toString()
                        }
                        wholeAmt

                    }

                    "Amount" -> {
                        // An empty unit falls back to the product's rateUnit, and a null unit
                        // yields 0.0. Tonnes take amountApplied as is, while 2500 Litres give 2.5.
                        val unit = listItem.first.unit?.ifEmpty { listItem.second.rateUnit }
                        when (unit) {
                            "Tonnes (T)" -> {
                                listItem.first.amountApplied?.toDoubleOrNull() ?: 0.0
                            }

                            //amounts in litres, litres/ha and kg are divided by 1000
                            "Litres", "litres/ha", "kg" -> {
                                (listItem.first.amount?.toDoubleOrNull() ?: listItem.first.amountApplied?.toDoubleOrNull() ?: 0.0) / 1000
                            }
                            else -> 0.0
                        }

                    }

                    else -> 0.0
                }

                landApplication.cachedTotal = landApplication.calculateWholeAmount(listItem)
                wholeAmt
            }
            else {
                // Other tabs use amount, then amountApplied, then 0.0.
                listItem.first.amount?.toDoubleOrNull() ?: listItem.first.amountApplied?.toDoubleOrNull() ?: 0.0
            }
            totalAmount.element += amountTxt
            //process applications up to the end of the current date
            if (inRange) {
                // A product seen again has its old pair replaced by one carrying the sum, so
                // amounts 3 and 4 become one entry of 7.
                if (chartApplications.any { it.first == productName }) {
                    val previous: Pair<String, Double>? = chartApplications.find { sameAs: Pair<String, Double> -> sameAs.first == productName }

                    chartApplications.remove(previous)

                    var totalAmount = amountTxt
                    if (previous != null) {
                        totalAmount += previous.second
                    }
                    chartApplications.add(Pair(productName, totalAmount))
                } else {
                    chartApplications.add(Pair(productName, amountTxt))
                }
            }
            //group application with product and add it to report
            val sameProduct: MutableList<LandApplication> =
                newReports.getOrDefault(productName, ArrayList<LandApplication>()).toMutableList()

            // Each product gets its own LandApplication holding only that product, so an
            // application with two products is listed under both names.
            var newApplication = LandApplication(
                landApplication.melvomexApplication,
                mutableListOf(listItem),
                landApplication.paddocks
            ).apply {
                if (tabPosition == 3) {
                    this.areaCovered = landApplication.areaCovered
                    this.cachedTotal = landApplication.cachedTotal
                }
            }

            sameProduct.add(newApplication)
            // Written back into the caller's map, so lists already there for that product are
            // extended.
            newReports[productName] = sameProduct

        }
    }
    val sortedReports = LinkedHashMap<String, List<LandApplication>>()
    // Products are ordered by name, and each product's applications run newest first by
    // applicationDateTime string. A null date sorts last.
    for ((name, las) in newReports.toSortedMap(compareBy<String> { it })) {
        sortedReports[name] = las.sortedWith { first, second ->
            compareValues(
                second.melvomexApplication.applicationDateTime,
                first.melvomexApplication.applicationDateTime
            )
        }
    }
    // The sorts are stable, so equal totals stay in name order.
    chartApplications = chartApplications.sortedBy { it.first }
        .sortedByDescending { it.second }
        .toMutableList()

    // reports follow the chart order; products without a chart entry come after
    val unMappedResults: MutableMap<String, List<LandApplication>> =
        mutableMapOf()
    // mutableMapOf keeps insertion order, so charted products come first in chart order, then the
    // rest in name order.
    for (chartApplication in chartApplications) {
        if (sortedReports.containsKey(chartApplication.first)) {
            unMappedResults[chartApplication.first] = sortedReports[chartApplication.first] ?: ArrayList()
        }
    }
    for ((key, value) in sortedReports) {
        if (!unMappedResults.containsKey(key)) {
            unMappedResults[key] = value
        }
    }
    sortedReports.clear()
    newReport.chartList = chartApplications
    newReport.reportList = unMappedResults

}
