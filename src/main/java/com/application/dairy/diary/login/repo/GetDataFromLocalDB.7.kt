package com.application.dairy.diary.login.repo

import app.treatment2.TreatmentCalculator
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import gs.f_2
import gs.r_2
import gs.u_2
import `is`.b_2
import app.sync3.AllTreatmentModel
import app.util2.TreatmentFormatter
import java.util.Calendar
import java.util.TimeZone

open class GetDataFromLocalDB {

    /**
     * Groups the withholding treatment records by their estimated return-to-vat (RTV) date.
     *
     * The records are split by status into withholding and treating ones. For every
     * withholding record, the treating and withholding records of the same animal (matched
     * by animal id, or by birth id when the animal id is empty) get a missing estimated RTV
     * filled in. The latest RTV of the record and its matches is used; a missing or zero
     * value falls back to the current time.
     *
     * Records whose RTV passes the before-today check or falls on today go into "First",
     * all others into "Second". Both lists are sorted.
     *
     * @param list all treatment records to classify and organize
     * @return a map containing "First" and "Second" lists of treatment models
     */
    private fun getWithholdingList(list: List<AllTreatmentModel>): Map<String, List<AllTreatmentModel>> {
        val withholdingList = list.filter { item ->
            val atPair = item.atDosePair.first()
            // Each record needs at least one dose pair, an DorneRa payload and a non-null
            // status, otherwise this throws. Statuses other than the exact strings "Withholding"
            // and "Treating" are dropped.
            val dorneRa = atPair.row.payload as DorneRa
            dorneRa.status!! == "Withholding"
        }.toMutableList()
        val treatingList = list.filter { item ->
            val atPair = item.atDosePair.first()
            val dorneRa = atPair.row.payload as DorneRa
            dorneRa.status!! == "Treating"
        }.toMutableList()
        val kotlinPriorArrayList = mutableListOf<AllTreatmentModel>()
        val kotlinNextArrayList = mutableListOf<AllTreatmentModel>()
        // This is the device's default zone. The start-of-day calendars below use that same zone.
        val tz = TimeZone.getTimeZone(TimeZone.getDefault().id)
        val calendarToday = Calendar.getInstance()
        calendarToday.timeZone = tz

        for (item in withholdingList) {
            val rec = item.atDosePair.first().row.payload as DorneRa
            val usingAnimalId = !rec.animalId.isNullOrEmpty()
            val matchVal = if (usingAnimalId) {
                val vet = item.atDosePair.first()
                (vet.row.payload as DorneRa).animalId ?: ""
            } else {
                val vet = item.atDosePair.first()
                (vet.row.payload as DorneRa).birthId ?: ""
            }
            // Matching is case-sensitive, because ignoreCase is false. The key falls back to
            // birthId only when animalId is null or empty.
            val treatingWithAnimalID = treatingList.filter { lightItem ->
                if (usingAnimalId) {
                    (((lightItem.atDosePair.first().row.payload as DorneRa)).animalId)
                        .equals(matchVal, false)
                } else {
                    (((lightItem.atDosePair.first().row.payload as DorneRa)).birthId)
                        .equals(matchVal, false)
                }
            }

            // Filling the RTV writes into the payload objects shared with the input list. Later
            // iterations then see these values as already set and do not compute them again, so
            // the order of the loops matters.
            treatingWithAnimalID.forEach { innerItem ->
                val currentRtv = (((innerItem.atDosePair.first().row.payload as DorneRa)).estimatedReturnToVat)
                if (currentRtv.isNullOrEmpty()) {
                    // single() throws unless the rows build exactly one treatment pair.
                    val computedTime = TreatmentCalculator.computeRtvDate(
                        TreatmentCalculator.buildDorneRaPairs(innerItem.atDosePair.map { it.row }).single(),
                        innerItem.diagnostics?.payload as DiagnosisRecord?
                    )
                    val newRtvString = try {
                        val instantVal = f_2.n(computedTime)
                        val tzName = TimeZone.getDefault().id
                        val zoneV = r_2.p(tzName)
                        val zdt = u_2.o(instantVal, zoneV)
                        // Stored RTVs use this pattern, with millisecond precision and a numeric
                        // zone offset such as +0100. They are read back with
                        // parseIsoDateTimeMillis.
                        val formatterVal = b_2.c("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        formatterVal.b(zdt)
                    } catch (exc: Exception) {
                        exc.printStackTrace()
                        ""
                    }
                    (((innerItem.atDosePair.first().row.payload as DorneRa)).estimatedReturnToVat = newRtvString)
                }
            }

            // The current item is itself in withholdingList, so it matches its own key whenever
            // its id equals itself. A null id on another record never equals matchVal, because
            // matchVal is never null.
            val withholdingWithAnimalID = withholdingList.filter { lightItem ->
                if (usingAnimalId) {
                    (((lightItem.atDosePair.first().row.payload as DorneRa)).animalId)
                        .equals(matchVal, false)
                } else {
                    (((lightItem.atDosePair.first().row.payload as DorneRa)).birthId)
                        .equals(matchVal, false)
                }
            }

            withholdingWithAnimalID.forEach { nestedItem ->
                val nestedRtv = (((nestedItem.atDosePair.first().row.payload as DorneRa)).estimatedReturnToVat)
                if (nestedRtv.isNullOrEmpty()) {
                    val theRtvDate = TreatmentCalculator.computeRtvDate(
                        TreatmentCalculator.buildDorneRaPairs(nestedItem.atDosePair.map { it.row }).single(),
                        nestedItem.diagnostics?.payload as DiagnosisRecord?
                    )
                    val rtvStringHolder = try {
                        val instObj = f_2.n(theRtvDate)
                        val tZoneName = TimeZone.getDefault().id
                        val zoneId2 = r_2.p(tZoneName)
                        val zonedTime = u_2.o(instObj, zoneId2)
                        val dtFormatter = b_2.c("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        dtFormatter.b(zonedTime)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        ""
                    }
                    (((nestedItem.atDosePair.first().row.payload as DorneRa)).estimatedReturnToVat = rtvStringHolder)
                }
            }

            val calculatedRTV: Long
            // If building the pairs or computing the date throws, the item keeps its stored RTV
            // and the max calculation below still runs.
            try {
                val strCheck = (((item.atDosePair.first().row.payload as DorneRa)).estimatedReturnToVat)
                if (strCheck.isNullOrEmpty()) {
                    val trPairs = TreatmentCalculator.buildDorneRaPairs(item.atDosePair.map { it.row })
                    val singleRtv = TreatmentCalculator.computeRtvDate(
                        trPairs.single(),
                        item.diagnostics?.payload as DiagnosisRecord?
                    )
                    val strFormatted = try {
                        val instantSomething = f_2.n(singleRtv)
                        val zoneObj = r_2.p(TimeZone.getDefault().id)
                        val zoned = u_2.o(instantSomething, zoneObj)
                        b_2.c("yyyy-MM-dd'T'HH:mm:ss.SSSZ").b(zoned)
                    } catch (err: Exception) {
                        err.printStackTrace()
                        ""
                    }
                    (((item.atDosePair.first().row.payload as DorneRa)).estimatedReturnToVat = strFormatted)
                }
            } catch (finale: Exception) {
                finale.printStackTrace()
            }

            val maxWhtRtv: Long = (withholdingWithAnimalID.map {
                val rawStr = (((it.atDosePair.first().row.payload as DorneRa)).estimatedReturnToVat)
                TreatmentFormatter.parseIsoDateTimeMillis(rawStr ?: "")
            }).let { arr ->
                if (arr.isEmpty()) 0L else arr.max()
            }

            val maxTreatRtv: Long = (treatingWithAnimalID.map {
                val rawStr2 = (((it.atDosePair.first().row.payload as DorneRa)).estimatedReturnToVat)
                TreatmentFormatter.parseIsoDateTimeMillis(rawStr2 ?: "")
            }).let { arr2 ->
                if (arr2.isEmpty()) 0L else arr2.max()
            }

            val itemRtv = TreatmentFormatter.parseIsoDateTimeMillis(
                (((item.atDosePair.first().row.payload as DorneRa)).estimatedReturnToVat ?: "")
            )

            // This picks the largest of maxWhtRtv, maxTreatRtv and itemRtv. For example, 100, 200
            // and 150 give 200, and 300, 200 and 150 give 300.
            calculatedRTV = when {
                maxWhtRtv > maxTreatRtv -> if (maxWhtRtv > itemRtv) maxWhtRtv else itemRtv
                maxTreatRtv > itemRtv -> maxTreatRtv
                else -> itemRtv
            }

            // -1 and 0 mean no usable RTV, and 0 is also what an empty match list yields. Such
            // records fall back to the current time, so they land on today.
            val finalRTV = if (calculatedRTV == -1L || calculatedRTV == 0L) calendarToday.timeInMillis else calculatedRTV
            // filterTime is midnight of the RTV day in the default zone. Records on the same day
            // therefore share one filterTime and are ordered by the later keys.
            val startOfDay = Calendar.getInstance().apply {
                timeInMillis = finalRTV
                set(Calendar.MILLISECOND, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.HOUR_OF_DAY, 0)
            }

            // Records passing the before-today check, or falling on today, go to "First". All
            // others go to "Second".
            if (TreatmentFormatter.isBeforeToday(finalRTV)) {
                kotlinPriorArrayList.add(
                    AllTreatmentModel(
                        diagnostics = item.diagnostics,
                        atDosePair = item.atDosePair,
                        isHighlighted = 0,
                        calculatedRTV = finalRTV,
                        filterTime = startOfDay.timeInMillis
                    )
                )
            } else {
                // "Today" is read again for every item, so the same-day check uses the current
                // moment.
                val todayCal = Calendar.getInstance()
                val rtvCal = Calendar.getInstance().apply { timeInMillis = finalRTV }
                if (TreatmentFormatter.isSameDay(todayCal, rtvCal)) {
                    kotlinPriorArrayList.add(
                        AllTreatmentModel(
                            diagnostics = item.diagnostics,
                            atDosePair = item.atDosePair,
                            isHighlighted = 0,
                            calculatedRTV = finalRTV,
                            filterTime = startOfDay.timeInMillis
                        )
                    )
                } else {
                    kotlinNextArrayList.add(
                        AllTreatmentModel(
                            diagnostics = item.diagnostics,
                            atDosePair = item.atDosePair,
                            isHighlighted = 0,
                            calculatedRTV = finalRTV,
                            filterTime = startOfDay.timeInMillis
                        )
                    )
                }
            }
        }

        // "First" is grouped by day, then by the hours key. Animal id, birth id and treatment date
        // break ties, with null treated as "".
        val sortedPriorKotlinArray = kotlinPriorArrayList.sortedWith(
            compareBy<AllTreatmentModel>(
                { it.filterTime },
                { getHoursSortKey(it) },
                { (((it.atDosePair.first().row.payload as DorneRa)).animalId ?: "") },
                { (((it.atDosePair.first().row.payload as DorneRa)).birthId ?: "") },
                { (((it.atDosePair.first().row.payload as DorneRa)).treatmentDate ?: "") }
            )
        ).toMutableList()

        // "Second" is ordered by the exact RTV instant rather than by day.
        val sortedNextKotlinArray = kotlinNextArrayList.sortedWith(
            compareBy<AllTreatmentModel>(
                { it.calculatedRTV },
                { getHoursSortKey(it) },
                { (((it.atDosePair.first().row.payload as DorneRa)).animalId ?: "") },
                { (((it.atDosePair.first().row.payload as DorneRa)).birthId ?: "") },
                { (((it.atDosePair.first().row.payload as DorneRa)).treatmentDate ?: "") }
            )
        ).toMutableList()

        // linkedMapOf keeps "First" before "Second" when the map is iterated.
        val resultKotlinMap = linkedMapOf<String, MutableList<AllTreatmentModel>>()
        resultKotlinMap["First"] = sortedPriorKotlinArray
        resultKotlinMap["Second"] = sortedNextKotlinArray
        return resultKotlinMap
    }

    /**
     * Groups withholding treatment models by their estimated Return-to-Vat (RTV) date.
     *
     * Each model gets an `estimatedRTV`: the stored RTV when one is set, otherwise the
     * date computed from its treatment pairs. Models whose date passes the on-or-after-today
     * check or falls on today go into "First", all others into "Second". Each group is sorted
     * and returned in a map.
     *
     * @param list the list of treatment models to process
     * @return a map with keys "First" and "Second" containing sorted lists of treatment models
     */
    private fun getWithholdingWHTList(list: List<AllTreatmentModel>): Map<String, List<AllTreatmentModel>> {
        val listA = mutableListOf<AllTreatmentModel>()
        val listB = mutableListOf<AllTreatmentModel>()
        val tz = TimeZone.getTimeZone(TimeZone.getDefault().id)
        val calendarToday = Calendar.getInstance()
        calendarToday.timeZone = tz

        for (item in list) {
            val rawRtv = (((item.atDosePair.first().row.payload as DorneRa)).estimatedReturnToVat ?: "")
            // A parse result of -1 falls back to the current time. The same rtvMillis becomes
            // calculatedRTV even when estimatedRTV is computed below.
            val rtvMillis = TreatmentFormatter.parseIsoDateTimeMillis(rawRtv).let { if (it == -1L) calendarToday.timeInMillis else it }

            val builtPairs = TreatmentCalculator.buildDorneRaPairs(item.atDosePair.map { it.row })

            // A stored RTV wins. Only an empty or null one is recomputed from the single treatment
            // pair.
            if (!(((item.atDosePair.first().row.payload as DorneRa)).estimatedReturnToVat).isNullOrEmpty()) {
                item.estimatedRTV = rtvMillis
            } else {
                item.estimatedRTV = TreatmentCalculator.computeRtvDate(
                    builtPairs.single(),
                    item.diagnostics?.payload as DiagnosisRecord?
                )
            }

            val calendarA = Calendar.getInstance().apply {
                // A null estimatedRTV is treated as 0.
                timeInMillis = item.estimatedRTV ?: 0L
                set(Calendar.MILLISECOND, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.HOUR_OF_DAY, 0)
            }

            // Records passing the on-or-after-today check, or falling on today, go to "First". All
            // others go to "Second".
            if (TreatmentFormatter.isOnOrAfterToday(item.estimatedRTV ?: 0L)) {
                listA.add(
                    AllTreatmentModel(
                        diagnostics = item.diagnostics,
                        atDosePair = item.atDosePair,
                        isHighlighted = 0,
                        calculatedRTV = rtvMillis,
                        filterTime = calendarA.timeInMillis,
                        estimatedRTV = item.estimatedRTV
                    )
                )
            } else {
                val todayCalInner = Calendar.getInstance()
                val targetCalInner = Calendar.getInstance().apply {
                    timeInMillis = item.estimatedRTV ?: 0L
                }
                if (TreatmentFormatter.isSameDay(todayCalInner, targetCalInner)) {
                    listA.add(
                        AllTreatmentModel(
                            diagnostics = item.diagnostics,
                            atDosePair = item.atDosePair,
                            isHighlighted = 0,
                            calculatedRTV = rtvMillis,
                            filterTime = calendarA.timeInMillis,
                            estimatedRTV = item.estimatedRTV
                        )
                    )
                } else {
                    listB.add(
                        AllTreatmentModel(
                            diagnostics = item.diagnostics,
                            atDosePair = item.atDosePair,
                            isHighlighted = 0,
                            calculatedRTV = rtvMillis,
                            filterTime = calendarA.timeInMillis,
                            estimatedRTV = item.estimatedRTV
                        )
                    )
                }
            }
        }

        val sortedA = listA.sortedWith(
            compareBy<AllTreatmentModel>(
                { it.filterTime },
                { getHoursSortKey(it) },
                { (((it.atDosePair.first().row.payload as DorneRa)).animalId ?: "") },
                { (((it.atDosePair.first().row.payload as DorneRa)).birthId ?: "") }
            )
        ).toMutableList()

        // A null estimatedRTV sorts before any value under compareBy.
        val sortedB = listB.sortedWith(
            compareBy<AllTreatmentModel>(
                { it.estimatedRTV },
                { getHoursSortKey(it) },
                { (((it.atDosePair.first().row.payload as DorneRa)).animalId ?: "") },
                { (((it.atDosePair.first().row.payload as DorneRa)).birthId ?: "") }
            )
        ).toMutableList()

        val finalHashMap = linkedMapOf<String, MutableList<AllTreatmentModel>>()
        finalHashMap["First"] = sortedA
        finalHashMap["Second"] = sortedB
        return finalHashMap
    }
}
