/*
 * Pushes the vat readings held in the view model's answer list to stored recording-page entries
 * for one month's configuration. When invoked as a function, it first asks the view model to
 * remove stored pairs whose ids no longer appear among the answers. It then walks the answers in
 * order. For each vat it either builds a new RecordingPageEntry and passes it to loadEntry, or
 * rewrites a stored entry in place and passes it to updateEntry. A stored entry is matched by id
 * first and by list position second. After every vat is handled, a last updateEntry call with a
 * null pair carries the caller's completion callback.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import android.util.Log
import app.dornera.ui.RecordingPageEntry
import app.syvano.RecordingPage
import app.parsing.RecordPair
import com.application.dairy.diary.monthlyhyginecheck.model.MonthConfigItem
import k0.a1_2
import k0.n2_2
import kotlinx.coroutines.c0_2
import org.json.JSONObject

/**
 * Implements the function type (Boolean, () -> Unit) -> Unit, so it can be passed wherever such a
 * lambda is expected. The state holders are read only inside invoke, so durationState, recordPairs
 * and the view model's lists are used as they stand at the moment of the call.
 */
class MonthlyVatSyncAction(
    private val viewModel: MhcViewModel,
    private val durationState: a1_2<String>,
    private val keyPrefix: String,
    private val keyMiddle: String,
    private val monthConfig: MonthConfigItem?,
    private val recordPairs: n2_2<List<RecordPair>>,
    private val mpcIdValue: String
) : (Boolean, () -> Unit) -> Unit {
    /**
     * onComplete is not called here; it is handed to the final updateEntry call after all per-vat
     * requests have been issued.
     */
    override fun invoke(compareGoToAdd: Boolean, onComplete: () -> Unit) {
        Log.e("---------------------", "Update Start")
        // A selection matches when its mpcId is a substring of the "prefix_middle_type" key; a
        // null mpcId is replaced by a dash run that the key would have to contain. Example: key
        // "P1_M2_T" matches mpcId "P1" but not "P9". Each selection record is cast to
        // RecordingPage, so a record of another type throws. Both create branches read element 0,
        // so creating a vat requires at least one match.
        val matchingMpcSelections = viewModel.selectedIds.value.filter { selectedId ->
            "${keyPrefix}_${keyMiddle}_${monthConfig?.type}".contains(
                (selectedId.record as RecordingPage).mpcId ?: "--------"
            )
        }

        // Any non-empty duration other than the exact text "Less than 4 hrs" gives ">4hr", and an
        // empty one gives "<4hr". Example: "6 hrs" gives ">4hr". The same value is written to
        // every vat in this call.
        val milkingTime = if (
            durationState.value != "Less than 4 hrs" &&
            durationState.value.isNotEmpty()
        ) {
            ">4hr"
        } else {
            "<4hr"
        }

        // remove deleted entries
        recordPairs.value.forEach { pair ->
            if (pair.id !in viewModel.answerList.value.map { it.id }) {
                // A stored pair is removed when its id is absent from the answer ids; the id list
                // is rebuilt for each pair. A null entryId is sent as an empty string, and a
                // record that is not a RecordingPageEntry throws on the cast.
                viewModel.removeVatEntry(
                    pair.id,
                    (pair.record as RecordingPageEntry).entryId ?: ""
                )
            }
        }
        Log.e("---------------------", viewModel.answerList.value.toString())
        // A single vat without any readings entered
        val isVatEmpty = viewModel.answerList.value.size == 1 && viewModel.answerList.value[0].run {
            // True only when there is exactly one vat and all eight time and reading fields are
            // blank; the milk-in-vat choice and its temperature are not checked. The two create
            // branches use this flag to blank one of their timestamp fields.
            listOf(
                c0_2.p0(firstMilkingEndCalender?.time),
                firstlastNumberOfCups.value.text,
                firstAfterMilkingFinished.value.text,
                c0_2.p0(firstMilkingStartCalender?.time),
                c0_2.p0(nextMilkingEndCalendar?.time),
                nextlastNumberOfCups.value.text,
                nextAfterMilkingFinished.value.text,
                c0_2.p0(nextMilkingStartCalendar?.time)
            ).all {
                // isBlank also treats whitespace-only text as empty, so a reading of "  " counts
                // as not entered.
                it.isBlank()
            }
        }
        // The answer's index drives the vat number, name and entry id suffix: index 0 becomes
        // vatNumber "1", name "... Vat 1" and suffix "_VAT_1".
        viewModel.answerList.value.forEachIndexed { index, data ->
            // Determine status
            val isComplete = listOf(
                c0_2.p0(data.firstMilkingEndCalender?.time),
                data.firstlastNumberOfCups.value.text,
                data.firstAfterMilkingFinished.value.text,
                c0_2.p0(data.firstMilkingStartCalender?.time),
                c0_2.p0(data.nextMilkingEndCalendar?.time),
                data.nextlastNumberOfCups.value.text,
                data.nextAfterMilkingFinished.value.text,
                c0_2.p0(data.nextMilkingStartCalendar?.time)
            ).none { it.isBlank() }
            // Completeness checks the same eight fields as isVatEmpty, so a vat can be neither
            // empty nor complete: with one field filled it is INCOMPLETE.
            val status = if (isComplete) "COMPLETE" else "INCOMPLETE"

            // Every expanded vat overwrites selectedIndex, so after the loop it holds the highest
            // index whose card is not collapsed. If all cards are collapsed, it keeps its earlier
            // value.
            if (!data.isCollapsed.value) viewModel.selectedIndex.value = index
            // Pairs are matched to answers by id; if several share the id, only the first is
            // updated below.
            val associatedRecordPairs = recordPairs.value.filter { it.id == data.id }
            // Branch order decides create versus update. An answer with no id is always created,
            // even if a stored pair sits at the same position. An id with a matching pair updates
            // that pair. An id with no matching pair falls back to the pair at the same index.
            // Otherwise a new entry is created.
            if (data.id.isNullOrEmpty()) {
                // CREATE
                viewModel.loadEntry(
                    RecordingPageEntry(
                        recordId = null,
                        farm = mpcIdValue,
                        lastModifiedDate = if (isVatEmpty) "" else c0_2.o0(),
                        name = "${monthConfig?.title} Vat ${index + 1}",
                        recordingPage = matchingMpcSelections[0].id,
                        vatNumber = "${index + 1}",
                        // Milking 1
                        milking1EndDateTime = c0_2.p0(data.firstMilkingEndCalender?.time),
                        milking1LastCupsOffTemp = data.firstlastNumberOfCups.value.text,
                        milking1LastReadingTemp = data.firstAfterMilkingFinished.value.text,
                        milking1MilkInVat = data.selectedFirstMilkInVat.value,
                        milking1MilkInVatTemp = data.firstMilkInVatTemp.value.text,
                        milking1StartDateTime = c0_2.p0(data.firstMilkingStartCalender?.time),

                        // Milking 2
                        milking2EndDateTime = c0_2.p0(data.nextMilkingEndCalendar?.time),
                        milking2LastCupsOffTemp = data.nextlastNumberOfCups.value.text,
                        milking2LastReadingTemp = data.nextAfterMilkingFinished.value.text,
                        milking2MilkInVat = data.selectedNextMilkInVat.value,
                        milking2MilkInVatTemp = data.nextMilkInVatTemp.value.text,
                        milking2StartDateTime = c0_2.p0(data.nextMilkingStartCalendar?.time),

                        milkingTime = milkingTime,

                        // Meta
                        lastModifiedBy = JSONObject()
                            .put("Name", viewModel.userAccountRepo.firstName + " " + viewModel.userAccountRepo.lastName),
                        entryId = "${keyPrefix}_${keyMiddle}_${monthConfig?.type}_VAT_${index + 1}\"",
                        status = status,

                        recordingPageRef = JSONObject().put(
                            "MPC_ID__c",
                            (matchingMpcSelections[0].record as RecordingPage).mpcId
                        ),

                        recordTypeDeveloperName = monthConfig?.recordTypeDeveloperName ?: "",

                        lastUpdatedDateTime = c0_2.o0()
                    ),
                    VatCreateCallback
                )
                Log.e("---------------------", "Create!")
            } else if (associatedRecordPairs.isNotEmpty()) {
                // UPDATE
                associatedRecordPairs.first().let { pair ->
                    (pair.record as RecordingPageEntry).apply {
                        // Milking 1
                        milking1EndDateTime =
                            c0_2.p0(data.firstMilkingEndCalender?.time)
                        // Only the readings, derived fields and meta fields are rewritten. Name,
                        // vat number, entry id and record type keep their stored values.
                        milking1MilkInVat = data.selectedFirstMilkInVat.value
                        milking1LastCupsOffTemp = data.firstlastNumberOfCups.value.text
                        milking1LastReadingTemp =
                            data.firstAfterMilkingFinished.value.text
                        milking1StartDateTime =
                            c0_2.p0(data.firstMilkingStartCalender?.time)
                        milking1MilkInVatTemp = data.firstMilkInVatTemp.value.text

                        // Milking 2
                        milking2EndDateTime =
                            c0_2.p0(data.nextMilkingEndCalendar?.time)
                        milking2LastCupsOffTemp = data.nextlastNumberOfCups.value.text
                        milking2LastReadingTemp =
                            data.nextAfterMilkingFinished.value.text
                        milking2MilkInVat = data.selectedNextMilkInVat.value
                        milking2MilkInVatTemp = data.nextMilkInVatTemp.value.text
                        milking2StartDateTime =
                            c0_2.p0(data.nextMilkingStartCalendar?.time)

                        // Derived
                        this.milkingTime = milkingTime
                        // Status is recomputed on every sync, so a stored COMPLETE entry becomes
                        // INCOMPLETE if one of the eight fields is cleared.
                        this.status = status
                        // On update lastModifiedDate is always reset to now, even for a single vat with no
                        // readings. Create leaves it blank in that case.
                        lastModifiedDate = c0_2.o0()

                        // Meta
                        lastUpdatedDateTime = c0_2.o0()

                        // Ensure required fields always set
                        this.recordingPageRef =
                            if (matchingMpcSelections.isNotEmpty()) {
                                // With at least one matching selection, the reference is rebuilt
                                // from the first match's mpcId and replaces whatever the record
                                // held.
                                JSONObject().put(
                                    "MPC_ID__c",
                                    (matchingMpcSelections[0].record as RecordingPage).mpcId
                                )
                            } else {
                                // Falls back to the key prefix before the first '_'
                                recordingPageRef ?: JSONObject()
                                    .put(
                                        "MPC_ID__c",
                                        (entryId ?: "").substringBefore("_VAT_")
                                            .let { raw ->
                                                val idx = raw.indexOf('_')
                                                // With no matching selection, an existing reference
                                                // is kept; only a null one is rebuilt from the entry
                                                // id. Example: "P1_M2_T_VAT_3" is cut to "P1_M2_T",
                                                // then to "P1". An id without '_' is used whole, and
                                                // a null entryId yields an empty value.
                                                if (idx != -1) raw.substring(0, idx) else raw
                                            }
                                    )
                            }
                        // lastModifiedBy is replaced by the current account's first and last names
                        // joined by one space.
                        lastModifiedBy =
                            JSONObject().put(
                                "Name",
                                viewModel.userAccountRepo.firstName + " " + viewModel.userAccountRepo.lastName
                            )
                        // farm is overwritten with mpcIdValue on every update, the same value the
                        // create branches set.
                        farm = mpcIdValue
                        // The record was mutated in place by apply, so the pair passed here is the
                        // same object still held in recordPairs.value.
                        viewModel.updateEntry(pair, VatUpdateCallback)
                        Log.e("---------------------", "Update!")
                    }
                }
            } else if (recordPairs.value.isNotEmpty() && recordPairs.value.size > index) {
                // UPDATE
                recordPairs.value[index].let { pair ->
                    (pair.record as RecordingPageEntry).apply {
                        // Milking 1
                        milking1EndDateTime =
                            c0_2.p0(data.firstMilkingEndCalender?.time)
                        // This branch reaches the pair purely by position. Answer index 2 updates
                        // recordPairs.value[2] whatever that pair's id is, so answers and stored
                        // pairs must be in the same order for the right entry to change.
                        milking1MilkInVat = data.selectedFirstMilkInVat.value
                        milking1LastCupsOffTemp = data.firstlastNumberOfCups.value.text
                        milking1LastReadingTemp =
                            data.firstAfterMilkingFinished.value.text
                        milking1StartDateTime =
                            c0_2.p0(data.firstMilkingStartCalender?.time)
                        milking1MilkInVatTemp = data.firstMilkInVatTemp.value.text

                        // Milking 2
                        milking2EndDateTime =
                            c0_2.p0(data.nextMilkingEndCalendar?.time)
                        milking2LastCupsOffTemp = data.nextlastNumberOfCups.value.text
                        milking2LastReadingTemp =
                            data.nextAfterMilkingFinished.value.text
                        milking2MilkInVat = data.selectedNextMilkInVat.value
                        milking2MilkInVatTemp = data.nextMilkInVatTemp.value.text
                        milking2StartDateTime =
                            c0_2.p0(data.nextMilkingStartCalendar?.time)

                        // Derived
                        this.milkingTime = milkingTime
                        this.status = status
                        lastModifiedDate = c0_2.o0()

                        // Meta
                        lastUpdatedDateTime = c0_2.o0()

                        // Ensure required fields always set
                        this.recordingPageRef =
                            if (matchingMpcSelections.isNotEmpty()) {
                                JSONObject().put(
                                    "MPC_ID__c",
                                    (matchingMpcSelections[0].record as RecordingPage).mpcId
                                )
                            } else {
                                // Falls back to the key prefix before the first '_'
                                recordingPageRef ?: JSONObject()
                                    .put(
                                        "MPC_ID__c",
                                        (entryId ?: "").substringBefore("_VAT_")
                                            .let { raw ->
                                                val idx = raw.indexOf('_')
                                                if (idx != -1) raw.substring(0, idx) else raw
                                            }
                                    )
                            }
                        lastModifiedBy =
                            JSONObject().put(
                                "Name",
                                viewModel.userAccountRepo.firstName + " " + viewModel.userAccountRepo.lastName
                            )
                        farm = mpcIdValue
                        // The update steps match the id-matched branch, but the result is reported
                        // through the separate VatUpdateFallbackCallback.
                        viewModel.updateEntry(recordPairs.value[index], VatUpdateFallbackCallback)
                        Log.e("---------------------", "update@")
                    }
                }
            } else {
                // This create sets lastModifiedDate to now for every vat, and blanks lastUpdatedDateTime when
                // isVatEmpty holds. The first create branch does the reverse.
                Log.e("---------------------", "Create@")
                // Reached when the answer has an id but no stored pair matches it and none sits at
                // its index. Example: a third vat with an id while recordPairs holds two pairs.
                // Like the first create, it reads matchingMpcSelections[0] and names the entry
                // from index + 1.
                viewModel.loadEntry(
                    RecordingPageEntry(
                        recordId = null,
                        farm = mpcIdValue,
                        lastModifiedDate = c0_2.o0(),
                        name = "${monthConfig?.title} Vat ${index + 1}",
                        recordingPage = matchingMpcSelections[0].id,
                        vatNumber = "${index + 1}",
                        // Milking 1
                        milking1EndDateTime = c0_2.p0(data.firstMilkingEndCalender?.time),
                        milking1LastCupsOffTemp = data.firstlastNumberOfCups.value.text,
                        milking1LastReadingTemp = data.firstAfterMilkingFinished.value.text,
                        milking1MilkInVat = data.selectedFirstMilkInVat.value,
                        milking1MilkInVatTemp = data.firstMilkInVatTemp.value.text,
                        milking1StartDateTime = c0_2.p0(data.firstMilkingStartCalender?.time),

                        // Milking 2
                        milking2EndDateTime = c0_2.p0(data.nextMilkingEndCalendar?.time),
                        milking2LastCupsOffTemp = data.nextlastNumberOfCups.value.text,
                        milking2LastReadingTemp = data.nextAfterMilkingFinished.value.text,
                        milking2MilkInVat = data.selectedNextMilkInVat.value,
                        milking2MilkInVatTemp = data.nextMilkInVatTemp.value.text,
                        milking2StartDateTime = c0_2.p0(data.nextMilkingStartCalendar?.time),

                        milkingTime = milkingTime,

                        // Meta
                        lastModifiedBy = JSONObject()
                            .put("Name", viewModel.userAccountRepo.firstName + " " + viewModel.userAccountRepo.lastName),
                        entryId = "${keyPrefix}_${keyMiddle}_${monthConfig?.type}_VAT_${index + 1}\"",
                        status = status,

                        recordingPageRef = JSONObject().put(
                            "MPC_ID__c",
                            (matchingMpcSelections[0].record as RecordingPage).mpcId
                        ),

                        recordTypeDeveloperName = monthConfig?.recordTypeDeveloperName ?: "",

                        lastUpdatedDateTime = if (isVatEmpty) "" else c0_2.o0()
                    ),
                    VatCreateFallbackCallback
                )
            }
        }
        // Issued after every per-vat removeVatEntry, loadEntry and updateEntry request has been
        // made, with a null pair. It is the only path by which onComplete reaches the view model.
        viewModel.updateEntry(null, onComplete)
    }
}
