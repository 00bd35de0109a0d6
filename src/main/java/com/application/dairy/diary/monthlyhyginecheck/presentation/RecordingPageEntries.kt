package com.application.dairy.diary.monthlyhyginecheck.presentation

import app.dornera.ui.RecordingPageEntry
import org.json.JSONObject

/**
 * A Recording_Page_Entry__c record built from the fields given by name (the others stay null):
 * the monthly check screens build new entries this way.
 */
internal fun RecordingPageEntry(
    recordId: String? = null,
    comment: String? = null,
    dataSourceVersion: String? = null,
    farm: String? = null,
    lastUpdatedDateTime: String? = null,
    name: String? = null,
    recordingPage: String? = null,
    vatNumber: String? = null,
    seq: String? = null,
    milking1EndDateTime: String? = null,
    milking1LastCupsOffTemp: String? = null,
    milking1LastReadingTemp: String? = null,
    milking1MilkInVat: String? = null,
    milking1MilkInVatTemp: String? = null,
    milking1StartDateTime: String? = null,
    milking2EndDateTime: String? = null,
    milking2LastCupsOffTemp: String? = null,
    milking2LastReadingTemp: String? = null,
    milking2MilkInVat: String? = null,
    milking2MilkInVatTemp: String? = null,
    milking2StartDateTime: String? = null,
    milkingTime: String? = null,
    lastModifiedBy: JSONObject? = null,
    washStartTemp: String? = null,
    washEndTemp: String? = null,
    recycleWashTime: String? = null,
    entryId: String? = null,
    status: String? = null,
    reasonForFailure: String? = null,
    milkIntoVatTemp: String? = null,
    hrsAfterMilkingTemp2: String? = null,
    hrsAfterMilkingTemp3: String? = null,
    lastCupsOffTemp: String? = null,
    lastModifiedDate: String? = null,
    recordTypeDeveloperName: String? = null,
    fdrCategory: String? = null,
    fdrUnit: String? = null,
    fdrPredominantBreed: String? = null,
    fdrPredominantBreedOther: String? = null,
    june: String? = null,
    july: String? = null,
    august: String? = null,
    september: String? = null,
    october: String? = null,
    november: String? = null,
    december: String? = null,
    january: String? = null,
    february: String? = null,
    march: String? = null,
    april: String? = null,
    may: String? = null,
    recordingPageRef: JSONObject? = null,
    recordType: JSONObject? = null,
    isDeleted: String? = null,
    fdrId: String? = null
): RecordingPageEntry = RecordingPageEntry(
    recordId, comment, dataSourceVersion, farm, lastUpdatedDateTime, name, recordingPage, vatNumber, seq, milking1EndDateTime, milking1LastCupsOffTemp, milking1LastReadingTemp, milking1MilkInVat, milking1MilkInVatTemp, milking1StartDateTime, milking2EndDateTime, milking2LastCupsOffTemp, milking2LastReadingTemp, milking2MilkInVat, milking2MilkInVatTemp, milking2StartDateTime, milkingTime, lastModifiedBy, washStartTemp, washEndTemp, recycleWashTime, entryId, status, reasonForFailure, milkIntoVatTemp, hrsAfterMilkingTemp2, hrsAfterMilkingTemp3, lastCupsOffTemp, lastModifiedDate, recordTypeDeveloperName, fdrCategory, fdrUnit, fdrPredominantBreed, fdrPredominantBreedOther, june, july, august, september, october, november, december, january, february, march, april, may, recordingPageRef, recordType, isDeleted, fdrId
)
