package com.application.dairy.diary.login.repo

import app.melvomex.MelvomexApplication
import app.melvomex.AgriculturalProduct
import app.melvomex.LandApplication
import melvomex.ProductApplication
import android.annotation.SuppressLint
import android.util.Log
import com.application.dairy.diary.utils.AccessDateRangeData
import k0.a1_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.farm.ui.ReportsModel
import app.util2.TreatmentFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

open class GetDataFromLocalDB {
    suspend fun runLaListEntryQueryOG(
        coroutineContext: CoroutineDispatcher,
        farmId: String,
        dbScope: Int?,
        dateRanges: List<AccessDateRangeData>
    ): Any? {
        val result = Ref.ObjectRef<Any?>()
        withContext(coroutineContext) {
            runMelvomexQuery(farmId, dateRanges, dbScope, result, this@GetDataFromLocalDB)
        }
        return result.element
    }

    suspend fun runLaListEntryQueryOGWhere(
        coroutineContext: CoroutineDispatcher,
        farmId: String,
        whereClause: String,
        dateRanges: List<AccessDateRangeData>,
        batchSize: Int
    ): Any? {
        val offset = Ref.ObjectRef<Any?>()
        val batch = Ref.ObjectRef<Any?>()
        withContext(coroutineContext) {
            runFilteredApplicationQuery(farmId, dateRanges, whereClause, offset, this@GetDataFromLocalDB, batch, batchSize)
        }
        // This throws if the helper left batch null or set it to something that is not Iterable.
        return (batch.element as Iterable<*>).toList()
    }

    suspend fun runLandApplicationEntryQuery(
        coroutineContext: CoroutineDispatcher,
        farmId: String,
        agriculturalProductId: String,
        dateRanges: List<AccessDateRangeData>
    ): Any? {
        val fullAppList = Ref.ObjectRef<List<LandApplication>?>()

        withContext(coroutineContext) {
            queryLandApplications(this@GetDataFromLocalDB, agriculturalProductId, farmId, dateRanges, fullAppList)
        }

        // Loop through outer LandApplication list
        for (app in fullAppList.element!!) {
            // Now loop through the product pairs inside each app
            for (appProduct in app.products) {
                val landApplicationProduct = appProduct.first
                landApplicationProduct.rate = app.calculateAmount(appProduct)
                landApplicationProduct.rateValue = app.areaCovered
            }
        }

        val list = fullAppList.element!!
        // Only the first application is returned. An empty result yields a new LandApplication
        // around an empty MelvomexApplication instead of null.
        return if (list.isNotEmpty()) {
            list.first()
        } else {
            LandApplication(MelvomexApplication())
        }
    }

    suspend fun runLandApplicationEntryQueryOG(
        coroutineContext: CoroutineDispatcher,
        farmId: String,
        dbScope: String,
        dateRanges: List<AccessDateRangeData>
    ): Any? {
        val fullAppList = Ref.ObjectRef<List<LandApplication>?>()
        withContext(coroutineContext) {
            queryLandAppModels(this@GetDataFromLocalDB, dbScope, farmId, dateRanges, fullAppList)
        }

        // Sync targets are updated on Default after the query has finished on the given
        // dispatcher.
        withContext(Dispatchers.Default) {
             updateSyncTargets(fullAppList)
        }

        val list = fullAppList.element!!
        return if (list.isNotEmpty()) {
            list.first()
        } else {
            LandApplication(MelvomexApplication())
        }
    }

    @SuppressLint("SuspiciousIndentation")
    suspend fun runLandReportsListsQuery(
        farmId: String?,
        startDate: String,
        endDate: String,
        endExclusive: Boolean,
        dbScope: Int,
        cliff: a1_2<Long?>,
        dateRanges: List<AccessDateRangeData?>?
    ): Pair<Double?, ReportsModel> {
        // dbScope picks the product filter: 0 grazed feed, 1 harvested and stored feed, 2 global
        // feed brought onto the farm, 3 fertiliser excluding effluent. Any other value applies no
        // product filter.
        val platform = when (dbScope) {
            0 -> " AND ap.{Agricultural_Product__c:RecordType.Name} = 'Feed Product' AND ap.{Agricultural_Product__c:Category__c} = 'Grazed' AND ( (ap.{Agricultural_Product__c:Type__c} = 'Global' AND ap.{Agricultural_Product__c:Manufacturer__c} = 'Grown on Farm') OR (ap.{Agricultural_Product__c:Type__c} = 'Custom' AND ap.{Agricultural_Product__c:Manufacturer__c} = 'Custom Products') ) "
            1 -> " AND ap.{Agricultural_Product__c:RecordType.Name}='Feed Product' AND ap.{Agricultural_Product__c:Category__c}='Harvested and Stored' AND ( (ap.{Agricultural_Product__c:Type__c}='Global' AND ap.{Agricultural_Product__c:Manufacturer__c} = 'Grown on Farm') OR NOT (ap.{Agricultural_Product__c:Type__c}='Custom' AND ap.{Agricultural_Product__c:Manufacturer__c} = 'Grown on Farm') ) "
            2 -> " AND ap.{Agricultural_Product__c:RecordType.Name}='Feed Product' AND ap.{Agricultural_Product__c:Manufacturer__c}='Brought onto Farm' AND ap.{Agricultural_Product__c:Type__c}='Global' "
            3 -> " AND ap.{Agricultural_Product__c:RecordType.Name}='Fertiliser Product' AND (not ap.{Agricultural_Product__c:Sub_Type__c}='Effluent' ) "
            else -> ""
        }
        // The parse uses the device time zone but df writes UTC, so a local midnight is shifted:
        // in UTC+12 a start date becomes 12:00:00 on the day before.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000+0000")
        val cal1 = Calendar.getInstance()
        df.timeZone = TimeZone.getTimeZone("UTC")
        val x = when {
            // When endExclusive is false the query only bounds the start; endDate is applied
            // later, and only to the chart.
            !endExclusive -> {
                cal1.time = format.parse(startDate)!!
                val startDate1 = df.format(cal1.time)
                cal1.time = format.parse(endDate)!!
                " AND (IFNULL(aa.{Melvomex_Application__c:Application_Date_Time__c}, aa.{Melvomex_Application__c:Date__c}) >= '" +
                    startDate1 +
                    "') "
            }
            else -> {
                cal1.time = format.parse(startDate)!!
                val startDate1 = df.format(cal1.time)
                cal1.time = format.parse(endDate)!!
                // One second is taken off so the inclusive BETWEEN stops at 23:59:59 on the day
                // before endDate, which leaves endDate itself out of the range.
                cal1.add(Calendar.SECOND, -1)
                val endDate = df.format(cal1.time)
                " AND (IFNULL(aa.{Melvomex_Application__c:Application_Date_Time__c}, aa.{Melvomex_Application__c:Date__c}) BETWEEN '" +
                    startDate1 +
                    "' and '" +
                    endDate +
                    "') "
            }
        }
        val query: String = platform + x
        val runQuery = runProductApplicationEntryQuery(Dispatchers.IO, farmId, query, dateRanges)
        val list = (runQuery as List<LandApplication>)
        Log.e("-----------------RecordsLegacy", list.toString())
        val finalSelectedTonnes = Ref.DoubleRef()
        val reportsMap_ = LinkedHashMap<String, List<LandApplication>>()
        val reportsModel = ReportsModel()

        val chartMap = java.util.ArrayList<Pair<String, Double>>()
        for (landApplication in list) {
            // Only applications up to the end of the selected end date go into the chart
            val cal = Calendar.getInstance()
            // The cutoff is the last second of endDate in local time. Applications at or after it
            // still count toward the total but are left out of the chart.
            cal.time = format.parse(endDate)!!
            cal.add(Calendar.DAY_OF_MONTH, 1)
            cal.add(Calendar.SECOND, -1)
            val aa = landApplication.melvomexApplication
            val selectedBy = aa.applicationDateTime ?: (aa.date ?: "")
            var currentMoscow = TreatmentFormatter.parseIsoDateTimeMillis(selectedBy) < cal.timeInMillis
            for (appProduct in landApplication.products) {
                val pairExtraSimple = appProduct
                var product = pairExtraSimple.first
                var gcmChallenge = pairExtraSimple.second

                var averageSize_ = 0.0
                if (dbScope == 1 || dbScope == 2) {
                    // For scopes 1 and 2, any unit other than Bales or kgDM is relabelled kgDM
                    // with amount "0", so it adds nothing. This changes the shared product object
                    // in place.
                    if ("Bales" != product.unit && "kgDM" != product.unit) {
                        product.unit = "kgDM"
                        product.amount = "0"
                    } else {
                        if ("Bales" == product.unit) {
                            // A bale is counted as 180 kgDM
                            val i = product.amount
                            val d = i?.toDouble() ?: 0.0
                            // For example, 3 bales is stored as "540.0" kgDM.
                            product.amount = (d * 180).toString()
                            product.unit = (
                                    ("kgDM"))
                        }
                    }
                }
                if (dbScope == 3) {
                    landApplication.areaCovered = landApplication.calculateAreaCovered()
                    when (product.recordingMethod) {
                        "Rate" -> {
                            // Example: area 4 at rate 250 gives 1.0 tonnes.
                            averageSize_ = landApplication.areaCovered * (
                                product.rateApplied.orEmpty().toDoubleOrNull() ?: 0.0
                            ) / 1000

                            // A non-tonne unit stores 1000 times the tonne figure (1000.0 in the
                            // example above), while averageSize_ keeps the tonne value. An empty
                            // or null unit is replaced with Tonnes (T).
                            val amountApplied = if (!product.unit.isNullOrEmpty() &&
                                !product.unit.equals("Tonnes (T)", false)
                            ) {
                                1000 * averageSize_
                            } else {
                                product.unit = "Tonnes (T)"
                                averageSize_
                            }
                            product.amountApplied = amountApplied.toString()
                        }

                        "Amount" -> {
                            // An empty unit falls back to the product's rateUnit. A null unit, any
                            // unlisted unit or any other recording method contributes 0.
                            val Text =
                                if (product.unit?.isEmpty() == true) gcmChallenge.rateUnit else product.unit
                            when (Text) {
                                "litres/ha", "kg", "Litres" -> {
                                    averageSize_ =
                                        (product.amount.orEmpty().toDoubleOrNull()
                                            ?: product.amountApplied.orEmpty().toDoubleOrNull()
                                        ) ?: 0.0
                                    // For example, 500 kg counts as 0.5.
                                    averageSize_ /= 1000
                                }

                                "Tonnes (T)" -> {
                                    averageSize_ =
                                        product.amountApplied.orEmpty().toDoubleOrNull() ?: 0.0
                                }
                            }
                        }
                    }
                    landApplication.cachedTotal =
                        landApplication.calculateWholeAmount(appProduct)
                } else {
                    // Other scopes use amount, then amountApplied, then 0, with no unit
                    // conversion.
                    averageSize_ = product.amount.orEmpty().toDoubleOrNull()
                        ?: product.amountApplied.orEmpty().toDoubleOrNull() ?: 0.0
                }
                // The total includes every application, whether or not it passed the chart cutoff.
                finalSelectedTonnes.element += averageSize_
                if (currentMoscow) {
                    // Amounts for the same product name are merged into one chart entry.
                    val pairExtra = chartMap.find { it.first == gcmChallenge.name.orEmpty() }
                    if (pairExtra != null) {
                        chartMap.remove(pairExtra)
                        averageSize_ = averageSize_ + pairExtra.second
                        chartMap.add(Pair(gcmChallenge.name.orEmpty(), averageSize_))
                    } else {
                        chartMap.add(Pair(gcmChallenge.name.orEmpty(), averageSize_))
                    }
                }
                val appProductsList: java.util.ArrayList<Pair<ProductApplication, AgriculturalProduct>> =
                    arrayListOf(appProduct)
                // Each product becomes its own single-product application that shares the parent
                // record and paddocks. Scope 3 also copies the area and total.
                val application = LandApplication(
                    landApplication.melvomexApplication,
                    appProductsList,
                    landApplication.paddocks
                )

                if (dbScope == 3) {
                    application.areaCovered = landApplication.areaCovered
                    application.cachedTotal = landApplication.cachedTotal
                }

                // Rows are grouped by product name. A missing name groups under "".
                val tmpArryListReports =
                    reportsMap_.getOrDefault(gcmChallenge.name.orEmpty(), java.util.ArrayList()).toMutableList()
                tmpArryListReports.add(application)
                reportsMap_.put(gcmChallenge.name.orEmpty(), tmpArryListReports)
            }
        }
        val threeLetters = LinkedHashMap<String, List<LandApplication>>()
        // Names are sorted naturally, and each group is sorted by date. Null dates sort first.
        for ((name, las) in reportsMap_.toSortedMap(naturalOrder())) {
            threeLetters[name] = las.sortedBy { it.melvomexApplication.date }
        }
        // Both sorts are stable, so the chart ends up ordered by amount ascending, with ties
        // broken by name.
        val list___ = chartMap.sortedBy { it.first }.sortedBy { it.second }.toMutableList()
        // The report map follows the chart order. Groups with no chart entry, where every row fell
        // after the cutoff, are appended afterwards in name order.
        val cgState3 = LinkedHashMap<String, List<LandApplication>>()
        for (cgState1 in list___) {
            if (threeLetters.containsKey(cgState1.first)) {
                val s = cgState1.first
                cgState3[s] = threeLetters.get(s) ?: java.util.ArrayList()
            }
        }
        for (cgState in threeLetters.entries) {
            if (!cgState3.containsKey(cgState.key)) cgState3.put(
                cgState.key,
                cgState.value
            )
        }
        threeLetters.clear()
        reportsModel.chartList = list___
        reportsModel.reportList = cgState3

        // Only when nothing matched is cliff set, to the row count of the broader getLAQuery query
        // (0 if empty). Otherwise it is left unchanged.
        if (cgState3.isEmpty()) {
            val map = (getLAQuery(farmId, dbScope, dateRanges) as String?)
            val applicationsResult = runProductApplicationEntryQuery(Dispatchers.IO, farmId, map, dateRanges)
            val applications =
                (applicationsResult as List<LandApplication?>)
            var size: Long = 0
            if (applications.isNotEmpty()) {
                size = applications.size.toLong()
            }
            cliff.value = size
        }
        return Pair(finalSelectedTonnes.element, reportsModel)
    }

    @SuppressLint("SuspiciousIndentation")
    suspend fun runLandReportsListsQueryOGReports(
        farmId: String?,
        startDate: String,
        endDate: String,
        endExclusive: Boolean,
        dbScope: Int,
        cliff: a1_2<Long?>,
        dateRanges: List<AccessDateRangeData?>?
    ): Any? {
        return withContext(Dispatchers.IO) {
            runSyncCalculation(startDate, endDate, endExclusive, this@GetDataFromLocalDB, farmId, dateRanges, dbScope, cliff)
        }
    }
}
