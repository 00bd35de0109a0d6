/*
 * Turns the current values of a monthly check form into a RecordingPageEntry and hands it to
 * MhcViewModel, either as an edit of the entry already held in records or as a new entry. Which
 * secondary constructor is used fixes the mode for the instance's whole life: mode 0 reads three
 * or four text fields, and mode 1 reads three Boolean flags plus a comment and a failure reason.
 * Both paths look first at the first item of records. If it exists, that entry is changed in place
 * and passed to updateEntry. Otherwise a new entry keyed by owner, period and config type is built
 * and passed to loadEntry, taking its page reference from the first matching selectedIds item.
 * afterAction is passed straight to whichever submitter call runs, so it is left to the view model
 * to finish the action.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import a2.f0_2
import com.application.dairy.diary.monthlyhyginecheck.model.MonthConfigItem
import app.dornera.ui.RecordingPageEntry
import k0.a1_2
import k0.n2_2
import kotlinx.coroutines.c0_2
import org.json.JSONObject
import app.syvano.RecordingPage
import app.parsing.RecordPair
import app.util2.TreatmentFormatter
import kotlin.text.contains as O0
import kotlin.text.contains as Q0
import kotlin.text.isBlank as b1
import kotlin.text.indexOf as c1
import kotlin.text.substringBefore as z1

/**
 * The meaning of the four flag holders and source depends on mode. In mode 0, every flag holds an
 * f0_2 whose text is a reading, and source is a list whose size (3 or 4) selects the form layout.
 * In mode 1, the first three flags hold Booleans, fourthFlag holds the comment as f0_2, and source
 * is a holder whose f0_2 supplies the failure reason through a.d.
 */
class RecordSaveAction private constructor(
    private val mode: Int,
    private val source: Any,
    private val firstFlag: a1_2<Any?>,
    private val secondFlag: a1_2<Any?>,
    private val thirdFlag: a1_2<Any?>,
    private val fourthFlag: a1_2<Any?>,
    private val submitter: MhcViewModel,
    private val configItem: MonthConfigItem?,
    private val ownerId: String,
    private val periodKey: String,
    private val accountId: String,
    private val records: n2_2<List<RecordPair>>,
) : (Boolean, () -> Unit) -> Unit {

    // Mode 0: saves the text readings of a 3- or 4-field form
    constructor(
        source: List<*>,
        firstFlag: a1_2<Any?>,
        secondFlag: a1_2<Any?>,
        thirdFlag: a1_2<Any?>,
        submitter: MhcViewModel,
        configItem: MonthConfigItem?,
        ownerId: String,
        periodKey: String,
        accountId: String,
        fourthFlag: a1_2<Any?>,
        records: n2_2<List<RecordPair>>,
    ) : this(
        0, source, firstFlag, secondFlag, thirdFlag, fourthFlag, submitter, configItem, ownerId, periodKey,
        accountId, records
    )

    // Mode 1: saves a check status with its comment and failure reason
    constructor(
        firstFlag: a1_2<Any?>,
        secondFlag: a1_2<Any?>,
        thirdFlag: a1_2<Any?>,
        fourthFlag: a1_2<Any?>,
        source: a1_2<Any?>,
        submitter: MhcViewModel,
        configItem: MonthConfigItem?,
        ownerId: String,
        periodKey: String,
        accountId: String,
        records: n2_2<List<RecordPair>>,
    ) : this(
        1, source, firstFlag, secondFlag, thirdFlag, fourthFlag, submitter, configItem, ownerId, periodKey,
        accountId, records
    )

    /**
     * Implements the function type so the instance can be called directly as a save callback.
     */
    override fun invoke(isEditMode: Boolean, afterAction: () -> Unit) {
        // Any mode other than 0 is treated as mode 1, but the private constructor only ever
        // receives 0 or 1.
        if (mode == 0) saveRecords(isEditMode, afterAction) else updateRecord(isEditMode, afterAction)
    }

    private fun updateRecord(isEditMode: Boolean, afterAction: () -> Unit) {
        val firstValue = firstFlag.value as Boolean
        // The three flags map to a status. For example, (false, true, true) gives COMPLETE and
        // (true, false, true) gives COMPLETE_WITH_ISSUES. Any other combination, such as (true,
        // true, true) or one with the third flag false, gives INCOMPLETE.
        val status = if (!firstValue && (secondFlag.value as Boolean) && (thirdFlag.value as Boolean))
            "COMPLETE"
        else if ((firstFlag.value as Boolean) && !(secondFlag.value as Boolean) &&
            (thirdFlag.value as Boolean)
        )
            "COMPLETE_WITH_ISSUES"
        else
            "INCOMPLETE"
        // The cast requires source to be an a1_2 holding an f0_2. This holds for the mode 1
        // constructor, which is the only one that reaches here.
        val desc = (source as a1_2<Any?>).value as f0_2
        // This branch runs when an entry for this check already exists and is edited instead of
        // created.
        if (!c0_2.I(records).isEmpty()) {
            // A save is skipped only when comment, status and reason all equal the stored values.
            // A change to any one of them rewrites the entry.
            if ((records.value[0].data as RecordingPageEntry).comment == (fourthFlag.value as f0_2).text &&
                (records.value[0].data as RecordingPageEntry).status == status &&
                (records.value[0].data as RecordingPageEntry).reasonForFailure == desc.a.d
            ) {
                // Nothing has changed, so no entry is handed over, but afterAction is still given
                // to the view model.
                submitter.updateEntry(null, afterAction)
            } else {
                (records.value[0].data as RecordingPageEntry).comment =
                    (fourthFlag.value as f0_2).text
                (records.value[0].data as RecordingPageEntry).status = status
                (records.value[0].data as RecordingPageEntry).reasonForFailure = desc.a.d
                (records.value[0].data as RecordingPageEntry).lastUpdatedDateTime = c0_2.o0()
                (records.value[0].data as RecordingPageEntry).recordingPageRef =
                    (records.value[0].data as RecordingPageEntry).recordingPageRef
                        ?: JSONObject().put("MPC_ID__c", ((records.value[0].data as RecordingPageEntry).entryId ?: "").z1("_VAT_")
                            .let { s -> val i = s.c1('_'); if (i != -1) s.substring(0, i) else s })
                (records.value[0].data as RecordingPageEntry).lastModifiedBy =
                    JSONObject().put("Name", "${submitter.userAccountRepo.firstName} ${submitter.userAccountRepo.lastName}")
                (records.value[0].data as RecordingPageEntry).lastModifiedDate = c0_2.o0()
                // Before this call, the stored entry was mutated in place, so records already
                // shows the new values. An existing recordingPageRef is kept. A missing one is
                // rebuilt from entryId: first the text before "_VAT_" is taken (the whole string
                // if that text is absent), then it is cut at the first underscore. For example,
                // "F12_VAT_9" and "F12_p3_T" both give "F12".
                submitter.updateEntry(records.value[0], afterAction)
            }
        } else if (status.length > 0) {
            // Keeps only the selectedIds items whose mpcId occurs inside the key
            // "owner_period_type", matched case-sensitively. For example, key "F12_p3_T" matches
            // mpcId "F12". A null mpcId is replaced by "--------", which matches only if the key
            // contains that text.
            val selectedIds = submitter.selectedIds.value.filter {
                "${ownerId}_${periodKey}_${configItem?.type}"
                    .O0((it.data as RecordingPage?)?.mpcId ?: "--------", false)
            }
            // A new entry is created for COMPLETE, or for INCOMPLETE when a comment was typed. An
            // INCOMPLETE status with an empty comment falls through to the final else.
            if (status == "COMPLETE" || (status == "INCOMPLETE" &&
                    (fourthFlag.value as f0_2).text.length > 0)
            ) {
                // Both recordingPage and MPC_ID__c come from selectedIds[0], so at least one
                // selected item must match the key. The reason is stored empty in this case.
                submitter.loadEntry(
                    RecordingPageEntry(
                        recordTypeDeveloperName = configItem?.recordTypeDeveloperName ?: "",
                        lastModifiedBy = JSONObject().put(
                            "Name",
                            "${submitter.userAccountRepo.firstName} ${submitter.userAccountRepo.lastName}"
                        ),
                        farm = accountId,
                        lastUpdatedDateTime = c0_2.o0(),
                        name = configItem?.title,
                        recordingPage = selectedIds[0].id,
                        comment = (fourthFlag.value as f0_2).text,
                        status = status,
                        lastModifiedDate = c0_2.o0(),
                        reasonForFailure = "",
                        entryId = "${ownerId}_${periodKey}_${configItem?.type}",
                        recordingPageRef = JSONObject().put(
                            "MPC_ID__c",
                            (selectedIds[0].data as RecordingPage).mpcId
                        ),
                    ), afterAction
                )
            } else if (status == "COMPLETE_WITH_ISSUES") {
                // For COMPLETE_WITH_ISSUES, the typed comment is not kept. Only the failure reason
                // from desc is stored.
                submitter.loadEntry(
                    RecordingPageEntry(
                        recordTypeDeveloperName = configItem?.recordTypeDeveloperName ?: "",
                        lastModifiedBy = JSONObject().put(
                            "Name",
                            "${submitter.userAccountRepo.firstName} ${submitter.userAccountRepo.lastName}"
                        ),
                        farm = accountId,
                        lastModifiedDate = c0_2.o0(),
                        name = configItem?.title,
                        recordingPage = selectedIds[0].id,
                        comment = "",
                        status = status,
                        lastUpdatedDateTime = c0_2.o0(),
                        reasonForFailure = desc.a.d,
                        entryId = "${ownerId}_${periodKey}_${configItem?.type}",
                        recordingPageRef = JSONObject().put(
                            "MPC_ID__c",
                            (selectedIds[0].data as RecordingPage).mpcId
                        ),
                    ), afterAction
                )
            } else {
                // This covers INCOMPLETE with an empty comment, where no new entry is created.
                submitter.updateEntry(null, afterAction)
            }
        } else {
            submitter.updateEntry(null, afterAction)
        }
    }

    /**
     * The form layout comes from the size of the source list. A list of any size other than 3 or 4
     * leads to neither submitter call, so afterAction is never run.
     */
    private fun saveRecords(isEditMode: Boolean, afterAction: () -> Unit) {
        if ((source as List<*>).size == 3) {
            // The status stays INCOMPLETE unless isComplete accepts all three readings.
            var str = "INCOMPLETE"
            // Input counts as entered when any text has length above zero, so whitespace-only
            // input also enters this branch. In contrast, anyNotBlank uses isBlank. For example, a
            // single field holding "  " is saved, but its lastUpdatedDateTime is left empty.
            if ((firstFlag.value as f0_2).text.length > 0 || (secondFlag.value as f0_2).text.length > 0 || (thirdFlag.value as f0_2).text.length > 0) {
                // The decision about completeness is left entirely to
                // TreatmentFormatter.isComplete with the three texts in field order.
                if (TreatmentFormatter.isComplete((firstFlag.value as f0_2).text, (secondFlag.value as f0_2).text, (thirdFlag.value as f0_2).text))
                    str = "COMPLETE"
                // the update time is only stamped when some field holds non-blank text
                val anyNotBlank = arrayOf(
                    (firstFlag.value as f0_2).text,
                    (secondFlag.value as f0_2).text,
                    (thirdFlag.value as f0_2).text
                ).any { !it.b1() }
                // An entry already exists, so it is edited in place instead of creating a new one.
                if (c0_2.G(records).isNotEmpty()) {
                    // Only the three stored readings are compared. If they equal the typed texts,
                    // nothing is saved, even if the computed status differs from the stored one.
                    if ((records.value[0].data as RecordingPageEntry).washStartTemp == (firstFlag.value as f0_2).text && (records.value[0].data as RecordingPageEntry).washEndTemp == (secondFlag.value as f0_2).text && (records.value[0].data as RecordingPageEntry).recycleWashTime == (thirdFlag.value as f0_2).text) {
                        // The readings are unchanged, so no entry is submitted and only
                        // afterAction is passed on.
                        submitter.updateEntry(null, afterAction)
                    } else {
                        (records.value[0].data as RecordingPageEntry).washStartTemp = (firstFlag.value as f0_2).text
                        (records.value[0].data as RecordingPageEntry).washEndTemp = (secondFlag.value as f0_2).text
                        (records.value[0].data as RecordingPageEntry).recycleWashTime = (thirdFlag.value as f0_2).text
                        (records.value[0].data as RecordingPageEntry).status = str
                        (records.value[0].data as RecordingPageEntry).lastUpdatedDateTime =
                            if (anyNotBlank) c0_2.o0() else ""
                        (records.value[0].data as RecordingPageEntry).lastModifiedDate = c0_2.o0()
                        (records.value[0].data as RecordingPageEntry).recordingPageRef =
                            (records.value[0].data as RecordingPageEntry).recordingPageRef
                                ?: JSONObject().put(
                                    "MPC_ID__c",
                                    TreatmentFormatter.stripVatSuffix(
                                        (records.value[0].data as RecordingPageEntry).entryId
                                            ?: ""
                                    )
                                )
                        (records.value[0].data as RecordingPageEntry).lastModifiedBy =
                            JSONObject().put(
                                "Name",
                                submitter.userAccountRepo.firstName + " " + submitter.userAccountRepo.lastName
                            )
                        // In this branch, a missing recordingPageRef is rebuilt through
                        // TreatmentFormatter.stripVatSuffix on entryId, unlike the inline
                        // substring cutting used in the other branches.
                        submitter.updateEntry(records.value[0], afterAction)
                    }
                } else {
                    if (str.length > 0) {
                        // Uses the same key match as in mode 1, but casts data to a non-null
                        // RecordingPage. An item whose data is null therefore fails the cast
                        // instead of falling back to "--------".
                        val selectedIds = submitter.selectedIds.value.filter {
                            "${ownerId}_${periodKey}_${configItem?.type}"
                                .O0((it.data as RecordingPage).mpcId ?: "--------", false)
                        }
                        // Builds the first entry for this key, taking its page from the first
                        // matched selected item. The update time is stamped only when anyNotBlank
                        // is true, while lastModifiedDate is always stamped.
                        submitter.loadEntry(
                            RecordingPageEntry(
                                entryId = "${ownerId}_${periodKey}_${configItem?.type}",
                                recordingPageRef = JSONObject().put("MPC_ID__c", (selectedIds[0].data as RecordingPage).mpcId),
                                farm = accountId,
                                name = configItem?.title,
                                recordTypeDeveloperName = configItem?.recordTypeDeveloperName ?: "",
                                status = str,
                                recordingPage = selectedIds[0].id,
                                lastUpdatedDateTime = if (anyNotBlank) c0_2.o0() else "",
                                lastModifiedDate = c0_2.o0(),
                                washStartTemp = (firstFlag.value as f0_2).text,
                                washEndTemp = (secondFlag.value as f0_2).text,
                                recycleWashTime = (thirdFlag.value as f0_2).text,
                                lastModifiedBy = JSONObject().put("Name", submitter.userAccountRepo.firstName + " " + submitter.userAccountRepo.lastName),
                            ), afterAction
                        )
                    } else {
                        submitter.updateEntry(null, afterAction)
                    }
                }
            } else {
                // Every field was empty, so an existing entry is reset to blank readings and
                // INCOMPLETE. lastUpdatedDateTime is assigned twice here, and the later empty
                // string is the value that remains.
                if (c0_2.G(records).isNotEmpty()) { // no data entered: clear the stored readings
                    (records.value[0].data as RecordingPageEntry).washStartTemp = ""
                    (records.value[0].data as RecordingPageEntry).washEndTemp = ""
                    (records.value[0].data as RecordingPageEntry).recycleWashTime = ""
                    (records.value[0].data as RecordingPageEntry).status = "INCOMPLETE"
                    (records.value[0].data as RecordingPageEntry).lastUpdatedDateTime = c0_2.o0()
                    (records.value[0].data as RecordingPageEntry).recordingPageRef =
                        (records.value[0].data as RecordingPageEntry).recordingPageRef
                            ?: JSONObject().put(
                                "MPC_ID__c",
                                ((records.value[0].data as RecordingPageEntry).entryId ?: "")
                                    .z1("_VAT_").let {
                                        val i = it.c1('_')
                                        if (i != -1) it.substring(0, i) else it
                                    }
                            )
                    (records.value[0].data as RecordingPageEntry).lastUpdatedDateTime = ""
                    (records.value[0].data as RecordingPageEntry).lastModifiedDate = c0_2.o0()
                    // The cleared entry is still submitted, so the stored readings are emptied
                    // rather than left unchanged.
                    submitter.updateEntry(records.value[0], afterAction)
                } else {
                    // There is no entry and no input, so there is nothing to create.
                    submitter.updateEntry(null, afterAction)
                }
            }
        } else if ((source as List<*>).size == 4) {
            // Uses the same length-based test for entered input as the three-field form, now over
            // four fields.
            if ((firstFlag.value as f0_2).text.length > 0 || (secondFlag.value as f0_2).text.length > 0 || (thirdFlag.value as f0_2).text.length > 0 || (fourthFlag.value as f0_2).text.length > 0
            ) {
                // The status for the four-field form comes from the four-argument isComplete.
                // There is no separate starting value here.
                val status = if (TreatmentFormatter.isComplete(
                        (firstFlag.value as f0_2).text,
                        (secondFlag.value as f0_2).text,
                        (thirdFlag.value as f0_2).text,
                        (fourthFlag.value as f0_2).text
                    )
                ) "COMPLETE" else "INCOMPLETE"
                // only the first three fields decide whether the update time is stamped
                val anyNotBlank = arrayOf(
                    (firstFlag.value as f0_2).text,
                    (secondFlag.value as f0_2).text,
                    (thirdFlag.value as f0_2).text
                ).any { !it.b1() }
                // An entry already exists, so it is edited in place.
                if (c0_2.G(records).isNotEmpty()) {
                    // Because && binds tighter than ||, this reads as (first three equal) ||
                    // (fourth equal). Both branches write the same fields and call updateEntry
                    // with the entry. An existing four-field entry is therefore always
                    // resubmitted, even when nothing changed.
                    if ((records.value[0].data as RecordingPageEntry).milkIntoVatTemp == (firstFlag.value as f0_2).text && (records.value[0].data as RecordingPageEntry).hrsAfterMilkingTemp2 == (secondFlag.value as f0_2).text && (records.value[0].data as RecordingPageEntry).lastCupsOffTemp == (thirdFlag.value as f0_2).text || (records.value[0].data as RecordingPageEntry).hrsAfterMilkingTemp3 == (fourthFlag.value as f0_2).text
                    ) {
                        (records.value[0].data as RecordingPageEntry).milkIntoVatTemp = (firstFlag.value as f0_2).text
                        (records.value[0].data as RecordingPageEntry).hrsAfterMilkingTemp2 = (secondFlag.value as f0_2).text
                        (records.value[0].data as RecordingPageEntry).lastCupsOffTemp = (thirdFlag.value as f0_2).text
                        (records.value[0].data as RecordingPageEntry).hrsAfterMilkingTemp3 =
                            (fourthFlag.value as f0_2).text
                        (records.value[0].data as RecordingPageEntry).status = status
                        (records.value[0].data as RecordingPageEntry).lastUpdatedDateTime =
                            if (anyNotBlank) c0_2.o0() else ""
                        (records.value[0].data as RecordingPageEntry).lastModifiedDate = c0_2.o0()
                        (records.value[0].data as RecordingPageEntry).recordingPageRef =
                            (records.value[0].data as RecordingPageEntry).recordingPageRef
                                ?: JSONObject().put(
                                    "MPC_ID__c",
                                    TreatmentFormatter.stripVatSuffix(
                                        (records.value[0].data as RecordingPageEntry).entryId
                                            ?: ""
                                    )
                                )
                        (records.value[0].data as RecordingPageEntry).lastModifiedBy =
                            JSONObject().put(
                                "Name",
                                submitter.userAccountRepo.firstName + " " + submitter.userAccountRepo.lastName
                            )
                        // Submits the entry that was just mutated in place.
                        submitter.updateEntry(records.value[0], afterAction)
                    } else {
                        (records.value[0].data as RecordingPageEntry).milkIntoVatTemp = (firstFlag.value as f0_2).text
                        (records.value[0].data as RecordingPageEntry).hrsAfterMilkingTemp2 = (secondFlag.value as f0_2).text
                        (records.value[0].data as RecordingPageEntry).lastCupsOffTemp = (thirdFlag.value as f0_2).text
                        (records.value[0].data as RecordingPageEntry).hrsAfterMilkingTemp3 =
                            (fourthFlag.value as f0_2).text
                        (records.value[0].data as RecordingPageEntry).status = status
                        (records.value[0].data as RecordingPageEntry).lastUpdatedDateTime =
                            if (anyNotBlank) c0_2.o0() else ""
                        (records.value[0].data as RecordingPageEntry).lastModifiedDate = c0_2.o0()
                        (records.value[0].data as RecordingPageEntry).recordingPageRef =
                            (records.value[0].data as RecordingPageEntry).recordingPageRef
                                ?: JSONObject().put(
                                    "MPC_ID__c",
                                    TreatmentFormatter.stripVatSuffix(
                                        (records.value[0].data as RecordingPageEntry).entryId
                                            ?: ""
                                    )
                                )
                        (records.value[0].data as RecordingPageEntry).lastModifiedBy =
                            JSONObject().put(
                                "Name",
                                submitter.userAccountRepo.firstName + " " + submitter.userAccountRepo.lastName
                            )
                        // Submits the same way as the other branch, so the comparison above has no
                        // effect on what is saved.
                        submitter.updateEntry(records.value[0], afterAction)
                    }
                } else {
                    // Status is always COMPLETE or INCOMPLETE here, which leads to the creation
                    // path.
                    if (status.length > 0) {
                        // This filter casts data as nullable, so a null data or null mpcId falls
                        // back to "--------". The contains call uses its default case-sensitive
                        // match.
                        val selectedIds = submitter.selectedIds.value.filter {
                            "${ownerId}_${periodKey}_${configItem?.type}"
                                .Q0((it.data as RecordingPage?)?.mpcId ?: "--------")
                        }
                        // Unlike the three-field form, the update time depends on status rather
                        // than anyNotBlank. An INCOMPLETE entry gets an empty lastUpdatedDateTime,
                        // and a COMPLETE one is stamped.
                        submitter.loadEntry(
                            RecordingPageEntry(
                                entryId = "${ownerId}_${periodKey}_${configItem?.type}",
                                recordingPageRef = JSONObject().put("MPC_ID__c", (selectedIds[0].data as RecordingPage).mpcId),
                                farm = accountId,
                                status = status,
                                name = configItem?.title,
                                recordingPage = selectedIds[0].id,
                                lastUpdatedDateTime = if (status == "INCOMPLETE") "" else c0_2.o0(),
                                lastModifiedDate = c0_2.o0(),
                                recordTypeDeveloperName = configItem?.recordTypeDeveloperName ?: "",
                                lastModifiedBy = JSONObject().put("Name", submitter.userAccountRepo.firstName + " " + submitter.userAccountRepo.lastName),
                                lastCupsOffTemp = (thirdFlag.value as f0_2).text,
                                hrsAfterMilkingTemp3 = (fourthFlag.value as f0_2).text,
                                milkIntoVatTemp = (firstFlag.value as f0_2).text,
                                hrsAfterMilkingTemp2 = (secondFlag.value as f0_2).text,
                            ), afterAction
                        )
                    } else {
                        submitter.updateEntry(null, afterAction)
                    }
                }
            } else {
                // Every field was empty, so all four readings are blanked, the status returns to
                // INCOMPLETE and the update time is cleared.
                if (c0_2.G(records).isNotEmpty()) { // no data entered: clear the stored readings
                    (records.value[0].data as RecordingPageEntry).milkIntoVatTemp = ""
                    (records.value[0].data as RecordingPageEntry).hrsAfterMilkingTemp2 = ""
                    (records.value[0].data as RecordingPageEntry).hrsAfterMilkingTemp3 = ""
                    ((c0_2.G(records)[0] as RecordPair).data as RecordingPageEntry).lastCupsOffTemp = ""
                    ((c0_2.G(records)[0] as RecordPair).data as RecordingPageEntry).lastUpdatedDateTime = ""
                    ((c0_2.G(records)[0] as RecordPair).data as RecordingPageEntry).status = "INCOMPLETE"
                    ((c0_2.G(records)[0] as RecordPair).data as RecordingPageEntry).lastModifiedDate = c0_2.o0()
                    ((c0_2.G(records)[0] as RecordPair).data as RecordingPageEntry).recordingPageRef =
                        ((c0_2.G(records)[0] as RecordPair).data as RecordingPageEntry).recordingPageRef
                            ?: JSONObject().put(
                                "MPC_ID__c",
                                (((c0_2.G(records)[0] as RecordPair).data as RecordingPageEntry).entryId ?: "")
                                    .z1("_VAT_").let {
                                        // Cuts the text before "_VAT_" at its first underscore.
                                        // For example, "F12_VAT_9" becomes "F12", and "F12" with
                                        // no underscore is kept whole.
                                        val i = it.c1('_')
                                        if (i != -1) it.substring(0, i) else it
                                    }
                            )
                    // The item passed here is read through c0_2.G rather than records.value, and
                    // cast to RecordPair.
                    submitter.updateEntry(c0_2.G(records)[0] as RecordPair, afterAction)
                } else {
                    // There is no entry and nothing was typed, so only afterAction is passed on.
                    submitter.updateEntry(null, afterAction)
                }
            }
        }
    }
}
