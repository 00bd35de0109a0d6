package com.application.dairy.diary.login.repo

import app.melvomex.AgriculturalProduct
import app.melvomex.ApplicationBlock
import app.melvomex.LandApplication
import melvomex.ProductApplication
import blocks.ApplicationBlockItem
import app.treatment2.TreatmentCalculator
import com.application.dairy.diary.elrinex.model.Actions
import com.application.dairy.diary.utils.AccessDateRangeData
import cp.i_2
import cp.s_2
import app.util2.TreatmentFormatter
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import app.core.Pair2
import query.QueryException
import app.sync3.AllTreatmentModel
import app.sync3.OutcomeRecord
import app.sync3.SortComparator
import app.sync3.SortComparator3

open class GetDataFromLocalDB(@JvmField val store: s_2) {

    /**
     * Splits treatments by whether their computed completion date falls before today, then sorts
     * each part according to userType.
     */
    private fun getCompletedList(
        list: List<AllTreatmentModel>,
        userType: String
    ): Map<String, List<AllTreatmentModel>> {
        val completedList = mutableListOf<AllTreatmentModel>()
        val yesterdayTreatedList = mutableListOf<AllTreatmentModel>()
        list.forEach { item ->

            val treatmentPairsRaw = item.atDosePair.map { pair -> pair.second }

            val treatmentPairs = TreatmentCalculator.buildDorneRaPairs(treatmentPairsRaw)

            // Stays 0 when no treatment pairs are built, which maps to 1970 and so always puts the
            // item in the before-today list.
            var lastDoseTime = 0L
            // Any failure (empty list, null date or unparsable text) gives 0, which makes the step
            // below estimate the completion date instead of adjusting it.
            val lastDoseTimeStamp = try {
                TreatmentFormatter.parseIsoDateTimeMillis(
                    treatmentPairsRaw.first().second.lastTreatmentDateTime!!
                )
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }

            try {
                if (treatmentPairs.isNotEmpty()) {
                    lastDoseTime = if (lastDoseTimeStamp > 0) {
                        TreatmentCalculator.adjustCompletionDate(
                            treatmentPairs.first(),
                            lastDoseTimeStamp = lastDoseTimeStamp,
                            diagnostics = item.diagnostics?.second
                        )
                    } else {
                        TreatmentCalculator.estimateCompletionDate(
                            treatmentPairs.first(),
                            diagnostics = item.diagnostics?.second
                        )
                    }
                }

                val now = Calendar.getInstance().timeInMillis

                val todayLocalDate: LocalDate =
                    Instant.ofEpochMilli(now).atZone(ZoneId.of(TimeZone.getDefault().id))
                        .toLocalDate()

                val lastDoseLocalDate: LocalDate =
                    Instant.ofEpochMilli(lastDoseTime).atZone(ZoneId.of(TimeZone.getDefault().id))
                        .toLocalDate()
                // Both dates are taken in the device's default zone, so an item completed late
                // yesterday in that zone counts as before today.
                val last = try {
                    lastDoseLocalDate.isBefore(todayLocalDate)
                } catch (e: Exception) {
                    false
                }

                // Treatments completed before today go to the second list.
                if (last) {

                    yesterdayTreatedList.add(
                        AllTreatmentModel(
                            item.diagnostics,
                            item.atDosePair,
                            0,
                            lastDoseTime
                        )
                    )
                } else {

                    completedList.add(
                        AllTreatmentModel(
                            item.diagnostics,
                            item.atDosePair,
                            0,
                            lastDoseTime
                        )
                    )
                }
            } catch (e: Exception) {
                // An item that throws here is logged and added to neither list.
                wn.a_2.b().a(Exception(e), null, null)
                e.printStackTrace()
            }
        }
        val firstCompleteDates: List<AllTreatmentModel>
        val secondCompleteDates: List<AllTreatmentModel>

        // General users get both lists newest first; ties go by first dose time (second list: last
        // dose time again), then by numeric animal name, then by parsed dose, all descending.
        if (userType == "General") {
            firstCompleteDates = completedList.sortedWith(
                SortComparator3(
                    compareByDescending<AllTreatmentModel> { it.lastDoseTime }, this,
                    0
                ).thenByDescending {
                    try {
                        it.atDosePair.first().second.atDose.first().doseTime
                    } catch (e: Exception) {
                        0L
                    }
                }.thenByDescending {
                    try {
                        // A non-numeric animal name sorts as 0.0, i.e. below every positive
                        // number.
                        it.atDosePair.first().second.animalName.toDouble()
                    } catch (e: Exception) {
                        0.0
                    }
                }
                    .thenByDescending {
                        try {
                            val dArr = it.atDosePair.first().second.atDose.first()
                            // An unparsable dose counts as 0.0.
                            com.application.dairy.diary.utils.CommonUsed.parseDose(dArr.dose) ?: 0.0
                        } catch (e: Exception) {
                            0.0
                        }
                    }
            ).toList()
            secondCompleteDates = yesterdayTreatedList.sortedWith(
                SortComparator3(
                    compareByDescending<AllTreatmentModel> { it.lastDoseTime }, this,
                    1
                ).thenByDescending {
                    it.lastDoseTime
                }.thenByDescending {
                    try {
                        it.atDosePair.first().second.animalName.toDouble()
                    } catch (e: Exception) {
                        0.0
                    }
                }.thenByDescending {
                    try {
                        val dArr = it.atDosePair.first().second.atDose.first()
                        com.application.dairy.diary.utils.CommonUsed.parseDose(dArr.dose) ?: 0.0
                    } catch (e: Exception) {
                        0.0
                    }
                }
            ).toList()
        } else {
            // Non-General users see today's and later items oldest first but earlier items newest
            // first; ties go by animal number ascending, then by condition, where a null condition
            // sorts before any value.
            firstCompleteDates = completedList.sortedWith(
                compareBy<AllTreatmentModel> { it.lastDoseTime }.thenComparing(
                    compareBy<AllTreatmentModel>(
                        {
                            try {   // animal number
                                it.atDosePair.first().second.animalName.toDouble()
                            } catch (e: Exception) {
                                0.0
                            }
                        },
                        { it.diagnostics?.second?.Disease_Condition__c }
                    )
                )
            ).toList()
            secondCompleteDates = yesterdayTreatedList.sortedWith(
                compareByDescending<AllTreatmentModel> { it.lastDoseTime }.thenComparing(
                    compareBy<AllTreatmentModel>(
                        {
                            try {   // animal number
                                it.atDosePair.first().second.animalName.toDouble()
                            } catch (e: Exception) {
                                0.0
                            }
                        },
                        { it.diagnostics?.second?.Disease_Condition__c }
                    )
                )
            ).toList()
        }
        // "First" holds items completed today or later, "Second" those completed before today.
        return mutableMapOf(
            "First" to firstCompleteDates,
            "Second" to secondCompleteDates
        )
    }


    /**
     * Reads rows of three columns (animal id, farm id, date), with a null column becoming an empty
     * string.
     */
    @Throws(QueryException::class)
    fun getDeadAnimalsList(
        farmIds: String,
        accessDateRange: List<AccessDateRangeData>
    ): List<OutcomeRecord> {
        val deadAnimalsQuery = fetchDeadAnimals(farmIds, accessDateRange)
        val jsonArray = try {
            store.q(i_2(deadAnimalsQuery, 10000), 0)
        } catch (e: Exception) {
            // Any store failure surfaces as QueryException, as the @Throws annotation declares.
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may " +
                        "be out of date with SmartStore.", e
            )
        }
        val deadAnimals = mutableListOf<OutcomeRecord>()
        for (index in 0 until jsonArray.length()) {
            val animalId = if (!(jsonArray.get(index) as JSONArray).isNull(0)) {
                (jsonArray.get(index) as JSONArray).get(0).toString()
            } else {
                ""
            }
            val farmId = if (!(jsonArray.get(index) as JSONArray).isNull(1)) {
                (jsonArray.get(index) as JSONArray).get(1).toString()
            } else {
                ""
            }
            val deadDate = if (!(jsonArray.get(index) as JSONArray).isNull(2)) {
                (jsonArray.get(index) as JSONArray).get(2).toString()
            } else {
                ""
            }

            // When the first column is null the second column is used as the id.
            val deadAnimalId = if (animalId.isEmpty()) farmId else animalId
            deadAnimals.add(OutcomeRecord(deadAnimalId, deadDate))
        }
        return deadAnimals
    }


    private fun getFepActionName(actions: List<Actions>): String {
        // One or no action gives the singular form, more than one the plural.
        var fepActionName = "FEP Action to Complete"
        if (actions.size > 1) fepActionName = "FEP Actions to Complete"
        val actions1 = actions.filter { !it.actionGmp.isNullOrEmpty() }
        if (actions1.isEmpty()) {
            // Used when no action has actionGmp, including an empty list, e.g. "FEP Actions to
            // Complete" becomes "FEP Recommendations to Complete".
            fepActionName = fepActionName.replace("Action", "Recommendation")
        }
        return fepActionName
    }

    /**
     * Builds one LandApplication per fetched application, pairing product applications with
     * products and application blocks with block details.
     */
    private fun getLandAppModelListOG(
        filterType: String,
        subType: String,
        userType: String
    ): ArrayList<LandApplication> {
        val applications = fetchApplications(filterType)
        val applicationBlocks = fetchBlockApplications(applications)
        val productApplications = fetchProductApplication(applications)
        val products = fetchProducts(productApplications, subType)
        val landAppBlocks = fetchBlocksForLV(userType)
        val landAppModalList = ArrayList<LandApplication>()

        applicationBlocks.forEach { ab ->
            if (ab.areaType.isNullOrEmpty()) {
                // Changes the shared block objects in place, so later callers see "Percentage"
                // too.
                ab.areaType = "Percentage"
            }
        }

        applications.forEach { landApplication ->
            if (landApplication.applicationDateTime.isNullOrEmpty()) {
                // Falls back to date so every returned application has an application time set.
                landApplication.applicationDateTime = landApplication.date
            }

            val productArray = ArrayList<ProductApplication>()

            productApplications.filter {
                it.agriculturalApplication == landApplication.id
            }.forEach { productApplication -> productArray.add(productApplication) }

            val plotArray = ArrayList<Pair2<ProductApplication, AgriculturalProduct>>()

            // Products are matched by id, else by the external GUID of the product relation.
            productArray.forEach { product ->

                val product2 = products.filter {
                    // A product matches on id or on the GUID from the product relation; only the
                    // first match in products order is paired, and unmatched product applications
                    // are dropped.
                    it.id == product.agriculturalProduct ||
                            it.externalGuid == try {
                                val relation = product.agriculturalProductRelation
                                if (relation == null) "" else relation.getString("External_GUID__c")
                            } catch (e: Exception) {
                                ""
                            }
                }

                if (product2.isNotEmpty()) {
                    plotArray.add(
                        Pair2(
                            product,
                            product2.first()
                        )
                    )
                }
            }

            // Blocks of this application, matched by id or by external GUID.
            val blockArray = ArrayList<ApplicationBlock>()

            // A block belongs to the application when its productApplication equals the
            // application id or its relation's GUID equals the application's GUID.
            applicationBlocks.forEach { block ->

                if (block.productApplication == landApplication.id ||
                    (try {
                        val relation = block.productApplicationRelation
                        if (relation == null) "" else relation.getString("External_GUID__c")
                    } catch (e: Exception) {
                        ""
                    }) == landApplication.externalGuid
                ) {
                    blockArray.add(block)
                }

            }

            // Pair each application block with its block details.
            val plotList = ArrayList<Pair2<ApplicationBlock, ApplicationBlockItem>>()

            blockArray.forEach { block ->
                val blueblockarray = landAppBlocks.filter {
                    it.block == block.block ||
                            it.externalGuid == try {
                                val relation = block.blockRelation
                                if (relation == null) "" else relation.getString("External_GUID__c")
                            } catch (e: Exception) {
                                ""
                            }
                }
                if (blueblockarray.isNotEmpty()) {
                    plotList.add(
                        Pair2(
                            block,
                            blueblockarray[0]
                        )
                    )
                }
            }

            if (plotList.size > 1) {
                // sortedWith below is stable, so this order decides the ties left by
                // SortComparator(2).
                plotList.sortWith(SortComparator(3))
            }

            val landAppModel = LandApplication(
                app = landApplication,
                productModels = plotArray,
                blockModels = com.bumptech.glide.e_2.j0(plotList.sortedWith(SortComparator(2)))
            )

            landAppModalList.add(landAppModel)
        }


        // With a sub type, only applications that have products are kept.
        val landAppModalList1: ArrayList<LandApplication> = if (!subType.isNullOrEmpty()) {
            // The cast holds because the Kotlin filter builds an ArrayList.
            landAppModalList.filter { landApplicationModal ->
                !landApplicationModal.products.isNullOrEmpty()
            } as ArrayList<LandApplication>
        } else {
            landAppModalList
        }

        return landAppModalList1
    }

    /**
     * Same result as getLandAppModelListOG, but built on the Default dispatcher from id-keyed maps
     * instead of rescanning every list per application.
     */
    suspend fun getLandAppModelListOGVer1(
        applicationType: String,
        administeredBy: String,
        userType: String
    ): List<LandApplication> = withContext(Dispatchers.Default) {

        val applications = fetchApplications(applicationType)
        val applicationBlocks = fetchBlockApplications(applications)
        val productApplications = fetchProductApplication(applications)
        val products = fetchProducts(productApplications, administeredBy)
        val landAppBlocks = fetchBlocksForLV(userType)

        // Upper bound: duplicate ids make the result shorter.
        val capacity = applications.size

        // Applications sharing an id collapse to the first one in fetch order.
        val appIndex = applications
            .groupBy { it.id }                       // Map<String, List<MelvomexApplication>>

        val productAppIdx = productApplications
            .groupBy { it.agriculturalApplication }  // Map<String, List<ProductApplication>>

        // Blocks are looked up only by productApplication equal to the application id; the GUID
        // relation is not consulted here.
        val blockAppIdx = applicationBlocks
            .groupBy { it.productApplication }       // Map<String, List<ApplicationBlock>>
        val productsIdx = products
            .groupBy { it.id }                       // Map<String, List<AgriculturalProduct>>
        val blocksIdx = landAppBlocks
            .groupBy { it.block }     // Map<String, List<ApplicationBlockItem>>

        val results = ArrayList<LandApplication>(capacity)


        for ((_, landApplicationList) in appIndex) {
            val app = landApplicationList.firstOrNull() ?: continue


            if (app.applicationDateTime.isNullOrEmpty()) {
                app.applicationDateTime = app.date
            }

            val prodApps = productAppIdx[app.id].orEmpty()
            val pare = ArrayList<Pair2<ProductApplication, AgriculturalProduct>>(prodApps.size)

            for (pa in prodApps) {
                val key = pa.agriculturalProduct
                val ext = pa.agriculturalProductRelation?.optString("External_GUID__c").orEmpty()

                // An id match always wins; the GUID is tried only when no product has that id.
                val prodHit: AgriculturalProduct? =
                    productsIdx[key]?.firstOrNull()
                        ?: products.firstOrNull { (it.externalGuid ?: "") == ext } // fallback only

                if (prodHit != null) pare.add(Pair2(pa, prodHit))
            }

            val appBlocks = blockAppIdx[app.id].orEmpty()

            val plotPairs = ArrayList<Pair2<ApplicationBlock, ApplicationBlockItem>>(appBlocks.size)

            for (blk in appBlocks) {
                val blockKey = blk.block
                val blkExt = blk.blockRelation?.optString("External_GUID__c").orEmpty()

                // As with products, the block id wins and the GUID is only a fallback.
                val hit = blocksIdx[blockKey]?.firstOrNull()
                    ?: landAppBlocks.firstOrNull { (it.externalGuid ?: "") == blkExt } // fallback only

                if (hit != null) plotPairs.add(Pair2(blk, hit))
            }

            if (plotPairs.size > 1) plotPairs.sortWith(SortComparator(3))

            val lapModel = LandApplication(
                app = app,
                productModels = pare,
                blockModels = com.bumptech.glide.e_2.j0(
                    plotPairs.sortedWith(
                        SortComparator(2)
                    )
                )
            )

            results.add(lapModel)
        }

        // This if-expression is the value returned from withContext.
        if (!administeredBy.isNullOrEmpty()) {
            results.filter { !it.products.isNullOrEmpty() }
        } else {
            results
        }
    }


}
