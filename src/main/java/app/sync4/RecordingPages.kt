package app.sync4

import app.syvano.RecordingPage
import org.json.JSONObject

/**
 * A Recording_Page__c record built from the fields given by name (the others stay null): the
 * monthly hygiene assessment builds the month's page this way.
 */
internal fun RecordingPage(
    recordId: String? = null,
    completedChecks: String? = null,
    date: String? = null,
    dataSourceVersion: String? = null,
    farmSeason: String? = null,
    farm: String? = null,
    aspireId: String? = null,
    lastUpdated: String? = null,
    lastModifiedDate: String? = null,
    mpcId: String? = null,
    monthlyStatus: String? = null,
    recordTypeId: String? = null,
    recordTypeDeveloperName: String? = null,
    relatedMonth: String? = null,
    totalRecordingPageEntries: String? = null,
    farmSeasonName: String? = null,
    fdrId: String? = null,
    fdrAnimalWelfareStatus: String? = null,
    fdrAnimalsStatus: String? = null,
    fdrEffluentSystemStatus: String? = null,
    fdrFarmAreaStatus: String? = null,
    fdrFodderCropsStatus: String? = null,
    fdrIrrigationStatus: String? = null,
    fdrNitrogenFertiliserStatus: String? = null,
    fdrStructuresStatus: String? = null,
    fdrSupplementaryFeedStatus: String? = null,
    fdrSupportLandStatus: String? = null,
    deleted: String? = null,
    systemModstamp: String? = null,
    fdrFeedPadsUsed: String? = null,
    fdrStandOffsLoafingPadsUsed: String? = null,
    fdrStandOffLoafingPadsSurfaceArea: String? = null,
    fdrStandOffLoafingPadsSurfaceOther: String? = null,
    fdrHousingUsed: String? = null,
    fdrHousingSurface: String? = null,
    fdrHousingSurfaceOther: String? = null,
    fdrHousingSurfaceArea: String? = null,
    fdrPageStatus: String? = null,
    fdrOneYearHeifersGrazed: String? = null,
    fdrTwoYearHeifersGrazed: String? = null,
    fdrBreedingBullsOnFarm: String? = null,
    lastModifiedByName: String? = null,
    pageName: String? = null,
    submittedBy: String? = null,
    submittedDate: String? = null,
    recordType: JSONObject? = null
): RecordingPage = RecordingPage(
    recordId, completedChecks, date, dataSourceVersion, farmSeason, farm, aspireId, lastUpdated, lastModifiedDate, mpcId, monthlyStatus, recordTypeId, recordTypeDeveloperName, relatedMonth, totalRecordingPageEntries, farmSeasonName, fdrId, fdrAnimalWelfareStatus, fdrAnimalsStatus, fdrEffluentSystemStatus, fdrFarmAreaStatus, fdrFodderCropsStatus, fdrIrrigationStatus, fdrNitrogenFertiliserStatus, fdrStructuresStatus, fdrSupplementaryFeedStatus, fdrSupportLandStatus, deleted, systemModstamp, fdrFeedPadsUsed, fdrStandOffsLoafingPadsUsed, fdrStandOffLoafingPadsSurfaceArea, fdrStandOffLoafingPadsSurfaceOther, fdrHousingUsed, fdrHousingSurface, fdrHousingSurfaceOther, fdrHousingSurfaceArea, fdrPageStatus, fdrOneYearHeifersGrazed, fdrTwoYearHeifersGrazed, fdrBreedingBullsOnFarm, lastModifiedByName, pageName, submittedBy, submittedDate, recordType
)

/** A copy of the FDR page with another page status (Submitted when the season is sent). */
internal fun withPageStatus(page: RecordingPage, status: String): RecordingPage = RecordingPage(
    page.recordId, page.completedChecks, page.date, page.dataSourceVersion, page.farmSeason, page.farm, page.aspireId, page.lastUpdated, page.lastModifiedDate, page.mpcId, page.monthlyStatus, page.recordTypeId, page.recordTypeDeveloperName, page.relatedMonth, page.totalRecordingPageEntries, page.farmSeasonName, page.fdrId, page.fdrAnimalWelfareStatus, page.fdrAnimalsStatus, page.fdrEffluentSystemStatus, page.fdrFarmAreaStatus, page.fdrFodderCropsStatus, page.fdrIrrigationStatus, page.fdrNitrogenFertiliserStatus, page.fdrStructuresStatus, page.fdrSupplementaryFeedStatus, page.fdrSupportLandStatus, page.deleted, page.systemModstamp, page.fdrFeedPadsUsed, page.fdrStandOffsLoafingPadsUsed, page.fdrStandOffLoafingPadsSurfaceArea, page.fdrStandOffLoafingPadsSurfaceOther, page.fdrHousingUsed, page.fdrHousingSurface, page.fdrHousingSurfaceOther, page.fdrHousingSurfaceArea, status, page.fdrOneYearHeifersGrazed, page.fdrTwoYearHeifersGrazed, page.fdrBreedingBullsOnFarm, page.lastModifiedByName, page.pageName, page.submittedBy, page.submittedDate, page.recordType
)
