package com.application.dairy.diary.login.repo

import android.annotation.SuppressLint
import android.content.Context
import app.melvomex.LandApplication
import app.syvano.DorneRa
import app.query.QueryResult
import app.sync3.DoseListFilterContinuation
import app.sync3.DrugsReportsLauncher
import app.sync3.FarmDataLaunchRunner
import app.sync3.FarmUserSettingsLoader
import app.sync3.FarmsLoadCoroutine
import app.sync3.FeedDocumentsLoader
import app.sync3.FepActionsLoader
import app.sync3.FetchCustomProducts2
import app.sync3.FetchDataCoroutine
import app.sync3.FetchFirstDiagnostic
import app.sync3.FetchLastMilkingFrequency
import app.sync3.FetchPopulateTreatments
import app.sync3.FilteredDrugListLoader
import app.sync3.HarvestedReportsLoader
import app.sync3.LaListEntryLoader2
import app.sync3.LandApplicationLoader2
import app.sync3.LatestContactUpdater
import app.sync3.LatestItemLoader
import app.sync3.LoadFarmSummaryJob
import app.sync3.LoadLandReportsJob
import app.sync3.MobListQuery
import app.sync3.MobListQueryContinuation
import app.sync3.NestedPickListFetcher
import app.sync3.ElrinexHistoryLoader
import app.sync3.PickListFieldsTask
import app.sync3.RecentFarmIdsLoader
import app.sync3.ReportDataLoader
import app.sync3.ReportsLoader
import app.sync3.TreatmentListLauncher
import com.application.dairy.diary.utils.AccessDateRangeData
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import k0.a1_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import z5.e_2

/**
 * Each loader method builds a fresh loader with the stored context (ReportDataLoader aside), runs
 * it on the dispatcher the caller supplies, and hands it the a1_2 holders passed in.
 */
open class GetDataFromLocalDB(private val context: Context) {

    /**
     * Returns how many distinct product names appear across all applications. Unnamed products
     * count under the empty name, and any exception gives 0. Only reportType 3 changes the
     * applications passed in. Example: A with totals 5 and 2, B with 7, and C with nothing
     * parseable gives the order B, A, C and a result of 3.
     */
    fun computeCharts(landApplications: List<LandApplication>, reportType: Int): Int {
        return try {
            val applicationProductMap = mutableMapOf<String, ArrayList<LandApplication>>()
            val totalAmountList = mutableListOf<Pair<String, Double>>()

            for (application in landApplications) {
                for (product in application.products) {
                    val productName = product.second.name ?: ""
                    var totalAmount = 0.0

                    val mainProduct = product.first

                    // For reportType 3, totalAmount is in tonnes. areaCovered is refreshed first
                    // because the rate branch multiplies by it.
                    if (reportType == 3) {
                        application.areaCovered = application.calculateAreaCovered()

                        if (mainProduct.recordingMethod == "Rate") {
                            // Area times rate, divided by 1000, gives tonnes: an area of 2.5 at a
                            // rate of 400 gives 1000 / 1000 = 1.0.
                            val calRate =
                                application.areaCovered * (mainProduct.rateApplied?.toDoubleOrNull() ?: 0.0)
                            totalAmount = calRate / 1000.0
                            // A non-empty unit other than tonnes gets the undivided figure back,
                            // 1000.0 in the example above. A missing or empty unit is forced to
                            // tonnes and keeps 1.0.
                            mainProduct.amountApplied =
                                if (!mainProduct.unit.isNullOrEmpty() && !mainProduct.unit.equals("Tonnes (T)")) {
                                    (1000 * totalAmount).toString()
                                } else {
                                    mainProduct.unit = "Tonnes (T)"
                                    totalAmount.toString()
                                }
                        } else if (mainProduct.recordingMethod == "Amount") {
                            // An empty unit falls back to the product's rate unit; a missing one stays missing
                            val unit = mainProduct.unit?.ifEmpty { product.second.rateUnit }
                            // A null unit, or any unit other than these, leaves totalAmount at 0.
                            // The product is still grouped but is not ranked.
                            when (unit) {
                                "Tonnes (T)" -> totalAmount =
                                    mainProduct.amountApplied?.toDoubleOrNull() ?: 0.0

                                "Litres", "litres/ha" -> {
                                    // Litres and kg are divided by 1000, with amount preferred
                                    // over amountApplied. The tonnes branch reads only
                                    // amountApplied.
                                    totalAmount = (mainProduct.amount?.toDoubleOrNull()
                                        ?: mainProduct.amountApplied?.toDoubleOrNull() ?: 0.0) / 1000.0
                                }

                                "kg" -> {
                                    totalAmount = (mainProduct.amount?.toDoubleOrNull()
                                        ?: mainProduct.amountApplied?.toDoubleOrNull() ?: 0.0) / 1000.0
                                }
                            }
                        }

                        // This is recomputed for each product with the current pair, so after the
                        // loop it holds the figure for the application's last product.
                        application.cachedTotal = application.calculateWholeAmount(product);
                    } else {
                        // Other report types take the raw figure with no unit conversion.
                        totalAmount = mainProduct.amount?.toDoubleOrNull()
                            ?: mainProduct.amountApplied?.toDoubleOrNull() ?: 0.0
                    }

                    // Store totalAmount for this productName
                    if (totalAmount > 0) {
                        // Zero, negative or unparseable totals are left out of the ranking only;
                        // the product is still grouped below.
                        totalAmountList.add(Pair(productName, totalAmount))
                    }

                    // Each copy carries a single product but shares the source's
                    // melvomexApplication and paddocks. An application with several products
                    // therefore appears once under each product name.
                    val newApplication =
                        LandApplication(
                            application.melvomexApplication,
                            listOf(product),
                            application.paddocks
                        )

                    // Get or set an empty list for the productName key
                    val applicationList =
                        applicationProductMap.getOrDefault(productName, ArrayList()).toMutableList()
                    applicationList.add(newApplication)
                    // The existing list is copied before the add, and the copy replaces the map
                    // entry.
                    applicationProductMap[productName] = applicationList as ArrayList<LandApplication>
                }
            }

            val mappedLabels = mutableMapOf<String, List<LandApplication>>()
            // Names are in ascending order, and each list puts the oldest dateTime first.
            applicationProductMap.toSortedMap(compareBy { it }).forEach { (name, las) ->
                mappedLabels[name] = las.sortedBy { it.melvomexApplication.dateTime }
            }


            // Both sorts are stable, so the order is descending total with ties broken by name. A
            // name can appear several times. Its highest single total fixes its position, because
            // a later put for an existing key keeps the first insertion slot in the LinkedHashMap.
            val groupedApplications =
                totalAmountList.sortedBy { it.first }.sortedByDescending { it.second }.toMutableList()


            val orderedGroupedApplications = mutableMapOf<String, List<LandApplication>>()
            for ((key) in groupedApplications) {
                if (mappedLabels.containsKey(key)) {
                    orderedGroupedApplications[key] = mappedLabels[key] ?: ArrayList()
                }
            }

            // Names that never had a positive total go last, in name order.
            for ((key, value) in mappedLabels) {
                if (!orderedGroupedApplications.containsKey(key)) {
                    orderedGroupedApplications[key] = value
                }
            }
            // The ordering does not change the count: the result always equals the number of keys
            // in mappedLabels.
            orderedGroupedApplications.size
        } catch (e: Exception) {
            0
        }
    }

    suspend fun getLaListOG(
        dispatcher: CoroutineDispatcher,
        accessToken: a1_2<Any?>,
        animalId: String,
        period: Int,
        accessDateRangeData: List<AccessDateRangeData>
    ) {
        withContext(dispatcher) {
            val laTreatmentRepository = LaListEntryLoader2(
                applicationContext = context,
                accessToken,
                animalId,
                period,
                accessDateRangeData
            )
            laTreatmentRepository.runPopulateLAData()
        }
    }

    suspend fun getLaList(
        dispatcher: CoroutineDispatcher,
        accessToken: a1_2<Any?>,
        animalId: String,
        period: Int,
        accessDateRangeData: List<AccessDateRangeData>
    ) {
        withContext(dispatcher) {
            val laTreatmentRepository = TreatmentListLauncher(
                applicationContext = context,
                accessToken,
                animalId,
                period,
                accessDateRangeData
            )
            laTreatmentRepository.getLaTreatmentList()
        }
    }

    // Restricts melvomex applications to those dated on or after the last day of May one season back
    @SuppressLint("SuspiciousIndentation")
    @Throws(e_2::class)
    suspend fun getLAQuery(
        animalId: String,
        period: Int,
        accessDateRangeData: List<AccessDateRangeData>
    ): String {
        // The calendar moves back one year. If that lands in January to May (months 0 to 4), it
        // moves back one more year, and then it is pinned to 31 May. A run in March gives 31 May
        // two years earlier; a run in August gives 31 May of the previous year.
        val instance = Calendar.getInstance()
        instance.add(Calendar.YEAR, -1)
        if (instance.get(Calendar.MONTH) < 5) {
            instance.add(Calendar.YEAR, -1)
        }
        instance.set(Calendar.MONTH, 4)
        // After the month is set to 4, the actual maximum is always 31.
        instance.set(Calendar.DAY_OF_MONTH, instance.getActualMaximum(Calendar.DAY_OF_MONTH))
        val format: Format = SimpleDateFormat("yyyy-MM-dd")
        val timeInMillis = instance.timeInMillis
        // Only the date part comes from the calendar, formatted in the device's default time zone.
        // The 11:00 UTC time is fixed text.
        val startDate = format.format(timeInMillis) + "T11:00:00.000+0000"
        // The result is meant to be appended to an existing condition. It compares
        // Application_Date_Time__c, or Date__c when that is null, as text against the start
        // string. The ISO-style layout keeps text order the same as date order.
        return " AND (IFNULL({Melvomex_Application__c:Application_Date_Time__c}, {Melvomex_Application__c:Date__c}) >= '" +
                startDate + "') "
    }

    suspend fun getLastPopulateTreatmentQuery(
        dispatcher: CoroutineDispatcher,
        instanceUrl: String,
        animal: String,
        uuid: String,
        elrinex: String,
        dataType: String,
        accessDateRangeData: List<AccessDateRangeData>
    ) = withContext(dispatcher) {
        val laTreatmentRepository = FetchPopulateTreatments(
            applicationContext = context,
            instanceUrl,
            animal,
            uuid,
            elrinex,
            dataType,
            accessDateRangeData
        )
        laTreatmentRepository.invoke()
    }

    suspend fun getAnimalReportsFromSmartStore(
        dispatcher: CoroutineDispatcher,
        instanceUrl: String,
        animalId: a1_2<Any?>,
        periodId: String,
        farmId: String,
        hasInternetConnection: Boolean,
        accessDateRangeData: List<AccessDateRangeData>,
    ) {
        withContext(dispatcher) {
            val reportDataRepository = LatestItemLoader(
                applicationContext = context,
                instanceUrl,
                farmId,
                animalId,
                hasInternetConnection,
                accessDateRangeData,
                periodId
            )
            reportDataRepository.execute()
        }
    }

    suspend fun getLandApplicationData(
        dispatcher: CoroutineDispatcher,
        accessToken: a1_2<Any?>,
        land: String,
        period: String,
        accessDateRangeData: List<AccessDateRangeData>
    ) {
        withContext(dispatcher) {
            val laTreatmentRepository = LandApplicationLoader2(
                applicationContext = context,
                accessToken,
                land,
                period,
                accessDateRangeData
            )
            laTreatmentRepository.getLandActionsData()
        }
    }

    suspend fun getFetActionsList(
        dispatcher: CoroutineDispatcher,
        instanceUrl: String,
        activeFarmId: a1_2<Any?>
    ) {
        withContext(dispatcher) {
            val reportDataRepository = FepActionsLoader(
                applicationContext = context,
                activeFarmId,
                instanceUrl,
            )
            reportDataRepository.execute()
        }
    }

    suspend fun getDoseNumberRelatedData(
        dispatcher: CoroutineDispatcher,
        toAwait: a1_2<Any?>,
        doseNumber: List<Pair<String, String>>
    ) {
        withContext(dispatcher) {
            val treatmentListRepository = DoseListFilterContinuation(
                applicationContext = context,
                toAwait,
                doseNumber
            )
            treatmentListRepository.getDoseNumberRelatedData()
        }
    }

    /**
     * The loader's result is returned from the dispatcher to the caller.
     */
    suspend fun getDiagnosticsById(
        dispatcher: CoroutineDispatcher,
        id: String
    ) = withContext(dispatcher) {
        val diagnosticRepository = FetchFirstDiagnostic(
            applicationContext = context,
            id,
        )
        diagnosticRepository.doesDiagnosticsExist()
    }

    suspend fun getFeedDocumentsById(
        dispatcher: CoroutineDispatcher,
        activeFarmId: a1_2<Any?>,
        instanceUrl: String
    ) {
        withContext(dispatcher) {
            val fobPopulateRepository = FeedDocumentsLoader(
                applicationContext = context,
                activeFarmId,
                instanceUrl,
            )
            fobPopulateRepository.getFobDetail()
        }
    }

    suspend fun getElrinexHistory(
        dispatcher: CoroutineDispatcher,
        selectedId: a1_2<Any?>,
        elrinexId: String,
        accessDateRangeData: List<AccessDateRangeData>
    ) {
        withContext(dispatcher) {
            val laTreatmentRepository = ElrinexHistoryLoader(
                applicationContext = context,
                elrinexId,
                accessDateRangeData,
                selectedId
            )
            laTreatmentRepository.getElrinexHistories()
        }
    }

    suspend fun getDrugsReportsFromSmartStore(
        dispatcher: CoroutineDispatcher,
        instanceUrl: String,
        animalId: a1_2<Any?>,
        periodId: String,
        farmId: String,
        hasInternetConnection: Boolean,
        accessDateRangeData: List<AccessDateRangeData>,
    ) {
        withContext(dispatcher) {
            val reportDataRepository = DrugsReportsLauncher(
                applicationContext = context,
                instanceUrl,
                farmId,
                animalId,
                hasInternetConnection,
                accessDateRangeData,
                periodId
            )
            reportDataRepository.getDoseListReport()
        }
    }

    suspend fun getDorneRaListFromSmartStore(
        dispatcher: CoroutineDispatcher,
        treatmentList: a1_2<Any?>,
        periodId: String,
        farmId: String,
        hasInternetConnection: Boolean,
        resultType: String,
        accessDateRangeData: List<AccessDateRangeData>
    ) {
        // Results collect in a local list. treatmentList is set only after the loader finishes,
        // outside the dispatcher, and it receives an empty list if nothing was added.
        val resultMut = mutableListOf<Any>()
        withContext(dispatcher) {
            // The loader gets periodId as its animalId.
            val reportDataRepository = ReportDataLoader(
                resultType,
                farmId = farmId,
                resultToAccess = resultMut,
                animalId = periodId,
                hasInternetConnection = hasInternetConnection,
                accessDateRangeData = accessDateRangeData
            )

            reportDataRepository.getTreatmentListReport()
        }
        treatmentList.value = resultMut
    }

    suspend fun getDiseaseReportsFromSmartStore(
        dispatcher: CoroutineDispatcher,
        instanceUrl: String,
        diseaseId: a1_2<Any?>,
        periodId: String,
        farmId: String,
        hasInternetConnection: Boolean,
        accessDateRangeData: List<AccessDateRangeData>
    ) {
        withContext(dispatcher) {
            // diseaseId is passed as elrinexId, and periodId as selectedLanduse.
            val reportDataRepository = FetchDataCoroutine(
                applicationContext = context,
                instanceUrl = instanceUrl,
                farmId = farmId,
                elrinexId = diseaseId,
                hasInternetConnection = hasInternetConnection,
                accessDateRangeData = accessDateRangeData,
                selectedLanduse = periodId
            )

            reportDataRepository.getFeedListReport()
        }
    }

    suspend fun getBroughtOnFarmAndFedReportsFromSmartStore(
        dispatcher: CoroutineDispatcher,
        instanceUrl: String,
        broughtOnFarmData: a1_2<Any?>,
        fedData: String,
        farmId: String,
        hasInternetConnection: Boolean,
        broughtOnFarm: a1_2<Any?>,
        accessDateRangeData: List<AccessDateRangeData>
    ) {
        withContext(dispatcher) {
            // broughtOnFarmData goes in before broughtOnFarm, and fedData goes in last.
            val reportDataRepository = FarmDataLaunchRunner(
                applicationContext = context,
                broughtOnFarmData,
                broughtOnFarm,
                instanceUrl,
                farmId,
                hasInternetConnection,
                accessDateRangeData,
                fedData
            )
            reportDataRepository.getBroughtOnFarmAndFeedFedOnFarm()
        }
    }

    suspend fun getGrownAndGazedReportsFromSmartStore(
        dispatcher: CoroutineDispatcher,
        farmId: String,
        heldOnFarmData: a1_2<Any?>,
        periodId: String,
        diseaseId: String,
        hasInternetConnection: Boolean,
        grownOnFarmData: a1_2<Any?>,
        accessDateRangeData: List<AccessDateRangeData>
    ) {
        withContext(dispatcher) {
            // The named arguments shift meaning: farmId becomes instanceUrl, periodId becomes
            // farmId, and diseaseId becomes elrinexId. The two holders go in by position,
            // heldOnFarmData first.
            val reportDataRepository = LoadLandReportsJob(
                applicationContext = context,
                heldOnFarmData,
                grownOnFarmData,
                instanceUrl = farmId,
                farmId = periodId,
                elrinexId = diseaseId,
                hasInternetConnection = hasInternetConnection,
                accessDateRangeData = accessDateRangeData
            )
            reportDataRepository.getFeedListReport()
        }
    }

    suspend fun getHarvestedAndGrownReportsFromSmartStore(
        dispatcher: CoroutineDispatcher,
        instanceUrl: String,
        harvestedData: a1_2<Any?>,
        periodId: String,
        farmId: String,
        hasInternetConnection: Boolean,
        grownData: a1_2<Any?>,
        accessDateRangeData: List<AccessDateRangeData>
    ) {
        withContext(dispatcher) {
            val reportDataRepository = HarvestedReportsLoader(
                applicationContext = context,
                harvestedData,
                grownData,
                instanceUrl,
                farmId,
                hasInternetConnection,
                accessDateRangeData,
                periodId
            )
            reportDataRepository.getHarvestedAndGrownReport()
        }
    }

    suspend fun getFertiliserReportsFromSmartStore(
        dispatcher: CoroutineDispatcher,
        instanceUrl: String,
        soldData: a1_2<Any?>,
        feedData: String,
        farmId: String,
        hasInternetConnection: Boolean,
        purchasedData: a1_2<Any?>,
        accessDateRangeData: List<AccessDateRangeData>
    ) {
        withContext(dispatcher) {
            // The positional order is soldData, purchasedData, instanceUrl, feedData, farmId,
            // which differs from this method's parameter order.
            val reportDataRepository = ReportsLoader(
                applicationContext = context,
                soldData,
                purchasedData,
                instanceUrl,
                feedData,
                farmId,
                hasInternetConnection,
                accessDateRangeData
            )
            reportDataRepository.getBroughtOnFarmAndFeedFedOnFarm()
        }
    }

    @Throws(e_2::class)
    suspend fun getFarmUserSettingsFromSmartStore(
        dispatcher: CoroutineDispatcher,
        accessToken: a1_2<Any?>,
        userId: String,
    ) {
        withContext(dispatcher) {
            val interfaceRepository = FarmUserSettingsLoader(
                applicationContext = context,
                accessToken,
                userId,
            )
            interfaceRepository.populateFarmSettings()
        }
    }

    @Throws(e_2::class)
    suspend fun getAllFarmUserSettingsFromSmartStore(
        dispatcher: CoroutineDispatcher,
        accessToken: a1_2<Any?>,
    ) {
        withContext(dispatcher) {
            val interfaceRepository = LoadFarmSummaryJob(
                applicationContext = context,
                accessToken,
            )
            interfaceRepository.populateFarmSettings()
        }
    }

    suspend fun getCustomProductsFromSmartStore(
        dispatcher: CoroutineDispatcher,
        productList: a1_2<Any?>,
        instanceUrl: String
    ) {
        withContext(dispatcher) {
            val interfaceRepository = FetchCustomProducts2(
                applicationContext = context,
                instanceUrl,
                productList,
            )
            interfaceRepository.getUserProductData()
        }
    }

    suspend fun getMindaDorneRaListFromSmartStore(
        dispatcher: CoroutineDispatcher,
        dorneRaList: a1_2<Any?>,
        farmId: String
    ) {
        // This is not wrapped in withContext here; the dispatcher goes to the query instead. The
        // cast throws if the query returns anything other than a QueryResult. Only DorneRa
        // records reach the holder.
        val client = runMindaDorneRaListQuery(dispatcher, farmId) as QueryResult
        dorneRaList.value =
            client.records.filterIndexed { _, recordPair -> recordPair.record is DorneRa }
    }

    suspend fun getGetCustomProduct(
        dispatcher: CoroutineDispatcher,
        customProduct: a1_2<Any?>,
        instanceUrl: String
    ) {
        withContext(dispatcher) {
            // Local custom-product data wins. The store fetch runs only when it is null, and that
            // fetch's withContext on the same dispatcher adds no further switch.
            val customProducts = CustomProductData(context).getCustomProductData()
            if (customProducts != null) {
                customProduct.value = customProducts.customProducts
            } else {
                getCustomProductsFromSmartStore(dispatcher, customProduct, instanceUrl)
            }
        }
    }

    @Throws(e_2::class)
    suspend fun getFarmsWithoutGroupingFromSmartStore(
        dispatcher: CoroutineDispatcher,
        accessToken: a1_2<Any?>,
        hasInternetConnection: Boolean
    ) {
        withContext(dispatcher) {
            val farmsLoadCoroutine =
                FarmsLoadCoroutine(context, accessToken, hasInternetConnection)
            farmsLoadCoroutine.getFarmsWithoutGrouping()
        }
    }

    @Throws(e_2::class)
    suspend fun getContact(dispatcher: CoroutineDispatcher, accessToken: a1_2<Any?>) {
        withContext(dispatcher) {
            val interfaceRepository = LatestContactUpdater(
                applicationContext = context,
                accessToken,
            )
            interfaceRepository.getClientContactDetail(ding = true)
        }
    }

    suspend fun getNewlyAddedFarms(
        dispatcher: CoroutineDispatcher,
        timestamp: Long
    ) = withContext(dispatcher) {
        val recentFarmIdsLoader =
            RecentFarmIdsLoader(applicationContext = context, timestamp = timestamp)
        recentFarmIdsLoader.getFarmDetail()
    }

    suspend fun fetchFilteredDruglist(
        dispatcher: CoroutineDispatcher,
        accessToken: a1_2<Any?>,
        originType: String, animalParentId: String, animalSetupIds: List<String>
    ) {
        withContext(dispatcher) {
            val drugListRepository = FilteredDrugListLoader(
                applicationContext = context,
                accessToken,
                originType, animalParentId, animalSetupIds
            )
            drugListRepository.getFilteredDrugList()
        }
    }

    suspend fun getMobListLA(
        dispatcher: CoroutineDispatcher,
        accessToken: String
    ) = withContext(dispatcher) {
        val mobListCollector =
            MobListQuery(applicationContext = context, token = accessToken)
        mobListCollector.getMobDetail()
    }

    suspend fun getMobList(dispatcher: CoroutineDispatcher, token: String) = withContext(dispatcher) {
        val mobListCollector = MobListQueryContinuation(
            applicationContext = context,
            token = token,
        )
        mobListCollector.getMobDetail()
    }

    suspend fun getLastMilkingFrequency(
        dispatcher: CoroutineDispatcher,
        accessToken: String,
        animalId: String,
        accessDateRangeData: List<AccessDateRangeData>

    ) = withContext(dispatcher) {
        val farmsLoadCoroutine = FetchLastMilkingFrequency(
            applicationContext = context,
            accessToken = accessToken,
            animalId = animalId,
            accessDateRangeData = accessDateRangeData
        )
        farmsLoadCoroutine.getFarmsWithoutGrouping()
    }

    suspend fun fetchNestedPickListValues(
        dispatcher: CoroutineDispatcher,
        programName: a1_2<Any?>,
        instanceUrl: String,
        pickListType: String
    ) {
        withContext(dispatcher) {
            val pickListRepository = NestedPickListFetcher(
                applicationContext = context,
                instanceUrl,
                pickListType
            )
            pickListRepository.getNestedPickListValue(programName)
        }
    }

    suspend fun fetchPickListValues(
        dispatcher: CoroutineDispatcher,
        pickListValues: a1_2<Any?>,
        pickListType: String
    ) {
        withContext(dispatcher) {
            val pickListRepository = PickListFieldsTask(
                applicationContext = context,
                pickListValues,
                pickListType
            )
            pickListRepository.getNestedPickListValue()
            pickListRepository.populatePickListData()
        }
    }
}
