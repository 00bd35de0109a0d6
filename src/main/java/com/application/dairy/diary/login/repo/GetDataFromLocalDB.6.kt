package com.application.dairy.diary.login.repo

import app.dornera.ui.RecordingPageEntry
import app.diary.DiaryNavigationSpec
import app.fdr.StructureData
import app.hash.getMonthValue
import app.sync3.AllTreatmentModel
import app.sync3.HoursSortKeySelector
import app.treatment2.TreatmentCalculator
import app.util2.TreatmentFormatter
import gs.j_2
import java.util.Calendar

open class GetDataFromLocalDB {
    fun getStructuresData(
        selectedMonth: j_2,
        fdrCategory: String,
        structureRecords: MutableList<RecordingPageEntry>,
    ): StructureData {
        // Keeps only records of the requested category. An empty input gives all-null values and
        // isPreviousMonth false, or null for JUNE.
        val selectedMonthStructureList = ArrayList<RecordingPageEntry>()
        structureRecords.forEach {
            when (it.fdrCategory) {
                fdrCategory -> {
                    selectedMonthStructureList.add(it)
                }
            }
        }

        var averageMonth = selectedMonth
        var existingValue: Boolean? = null

        val averageMonthStructureList = ArrayList<RecordingPageEntry>()
        // For JUNE no fallback check runs: averageMonth stays selectedMonth and existingValue
        // stays null.
        if (selectedMonth != j_2.JUNE) {
            selectedMonthStructureList.forEach {
                val month = getMonthValue(selectedMonth, it)
                if (month != null) {
                    averageMonthStructureList.add(it)
                }
            }

            existingValue = when {
                averageMonthStructureList.isEmpty() -> {
                    true
                }

                // A single entry counts as no values only when it is the "Used" one, because
                // "Used" is always read from selectedMonth below.
                averageMonthStructureList.size == 1 -> {
                    val structureRecordPair = averageMonthStructureList.first()
                    if (structureRecordPair.fdrUnit == "Used") true else null
                }

                else -> {
                    null
                }
            }

            // Fall back to the previous month when the selected one has no values besides "Used"
            averageMonth = if (existingValue == true) {
                selectedMonth.q(-1)
            } else {
                selectedMonth
            }
        }

        val structuresDuration =
            selectedMonthStructureList.firstOrNull { it.fdrUnit == "Days" }?.let {
                getMonthValue(averageMonth, it)
            }
        val structuresDairyTime =
            selectedMonthStructureList.firstOrNull { it.fdrUnit == "Hours" }?.let {
                getMonthValue(averageMonth, it)
            }
        val structuresFeedingTime =
            selectedMonthStructureList.firstOrNull { it.fdrUnit == "Percentage" }?.let {
                getMonthValue(averageMonth, it)
            }
        // Unlike the other three values, this one ignores the fallback and always reads
        // selectedMonth.
        val specialExistingValue =
            selectedMonthStructureList.firstOrNull { it.fdrUnit == "Used" }?.let {
                getMonthValue(selectedMonth, it)
            }

        // existingValue is true only when the fallback was taken. It is reported as false when
        // none of the three values was found, so callers never see true without a value to show.
        val isPreviousMonth =
            if (structuresDairyTime == null && structuresDuration == null && structuresFeedingTime == null) {
                false
            } else existingValue

        return StructureData(
            duration = structuresDuration,
            dairyTime = structuresDairyTime,
            feedingTime = structuresFeedingTime,
            existingValue = specialExistingValue,
            isPreviousMonth = isPreviousMonth,
        )
    }

    private fun getTreatingList(
        allTreatmentData: List<AllTreatmentModel>,
        sortingKey: String,
    ): Map<String, List<AllTreatmentModel>> {
        val todayData = mutableListOf<AllTreatmentModel>()
        val upcomingData = mutableListOf<AllTreatmentModel>()

        allTreatmentData.forEach { structure ->
            val treatmentPairs =
                TreatmentCalculator.buildDorneRaPairs(structure.atDosePair.map { it.d })

            val allTreatments = structure.atDosePair.flatMap { it.e }

            val treatmentIds =
                TreatmentFormatter.distinctTreatmentKeys(allTreatments)

            // Determine the hours and nextTreatmentTime of the next treatment
            if (treatmentPairs.size <= treatmentIds.size){
                todayData.add(
                    AllTreatmentModel(
                        structure.diagnostics,
                        structure.atDosePair,
                        1,
                    )
                )
            }else{
                // Index treatmentIds.size is the first dose pair not yet covered by a recorded
                // treatment, and is in range because this branch needs more pairs than ids. The
                // cast throws if d is not a Number.
                val nextTreatmentTime = (treatmentPairs[treatmentIds.size].d as Number).toLong()
                // The next treatment time cut down to local midnight, so entries on the same day
                // share one date value.
                val nextTreatmentDate = Calendar.getInstance().apply {
                    timeInMillis = nextTreatmentTime
                    set(Calendar.MILLISECOND, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.HOUR_OF_DAY, 0)
                }

                when {
                    TreatmentFormatter.isBeforeToday(
                        nextTreatmentTime
                    ) -> {// 1. Next treatment in the past
                        todayData.add(
                            AllTreatmentModel(
                                structure.diagnostics,
                                structure.atDosePair,
                                2,
                                nextTreatmentTime,
                                nextTreatmentDate.timeInMillis
                            )

                        )
                    }

                    TreatmentFormatter.isSameDay(
                        Calendar.getInstance(),
                        Calendar.getInstance().apply {
                            timeInMillis = nextTreatmentTime
                        }
                    ) -> {// 2. Next treatment today
                        todayData.add(
                            AllTreatmentModel(
                                structure.diagnostics,
                                structure.atDosePair,
                                3,
                                nextTreatmentTime,
                                nextTreatmentDate.timeInMillis
                            )

                        )
                    }

                    else -> { // 3. Next treatment in the future
                        upcomingData.add(
                            AllTreatmentModel(
                                structure.diagnostics,
                                structure.atDosePair,
                                3,
                                nextTreatmentTime,
                                nextTreatmentDate.timeInMillis
                            )

                        )
                    }
                }
            }
        }

        // Only the exact string "General" picks these comparators. Any other key, including an
        // empty one, uses the alternative set.
        val filteredTodayData = if (sortingKey == "General"){
            todayData.sortedWith(
                compareBy<AllTreatmentModel>(
                    DiaryNavigationSpec.OPTION_24,
                    HoursSortKeySelector(this, 2) ,
                    DiaryNavigationSpec.OPTION_25,
                    DiaryNavigationSpec.OPTION_26,
                    DiaryNavigationSpec.OPTION_27
                )
            ).toMutableList()
        }else{   // any sorting key other than "General"
            todayData.sortedWith(
                compareBy<AllTreatmentModel>(
                    DiaryNavigationSpec.OPTION_18,
                    HoursSortKeySelector(this, 0),
                    DiaryNavigationSpec.OPTION_19,
                    DiaryNavigationSpec.OPTION_20
                )
            ).toMutableList()
        }


        val filteredUpcomingData = if (sortingKey == "General"){
            upcomingData.sortedWith(
                compareBy<AllTreatmentModel>(
                    DiaryNavigationSpec.OPTION_28,
                    HoursSortKeySelector(this, 3),
                    DiaryNavigationSpec.OPTION_29,
                    DiaryNavigationSpec.OPTION_16, DiaryNavigationSpec.OPTION_17
                )
            ).toMutableList()
        }else{   // any sorting key other than "General"
            upcomingData.sortedWith(
                compareBy<AllTreatmentModel>(
                    DiaryNavigationSpec.OPTION_21,
                    HoursSortKeySelector(this, 1),
                    DiaryNavigationSpec.OPTION_22,
                    DiaryNavigationSpec.OPTION_23
                )
            ).toMutableList()
        }


        // "First" holds past and today entries, plus those with no pending dose. "Second" holds
        // future ones.
        return mapOf(
            "First" to filteredTodayData,
            "Second" to filteredUpcomingData
        )
    }

}
