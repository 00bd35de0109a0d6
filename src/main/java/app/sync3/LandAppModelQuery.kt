/*
 * Builds a SmartStore query for one farm's Melvomex_Application__c soups and stores what the
 * database returns in the caller's Ref. Rows must match the farm's Aspire id and the external
 * GUID, must not be locally deleted or inactive, and must fall within the date ranges.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.utils.DataManagerUtil
import kotlin.jvm.internal.Ref

/**
 * Loads the active melvomex applications of the farm with the given external GUID within
 * the date ranges, newest first, and stores them in [result].
 */
public suspend fun runLandAppModelQuery(db: GetDataFromLocalDB, farmId: String, externalGuid: String, dateRanges: List<AccessDateRangeData>, result: Ref.ObjectRef<Any?>) {
  // The date range clause is built on the application date-time, falling back to Date__c when that
  // is null.
  var dateRangeQueryPartial = DataManagerUtil.accessDateRangeQuery("IFNULL({Melvomex_Application__c:Application_Date_Time__c}"
      .plus(
          ",{Melvomex_Application__c:Date__c})"),
          dateRanges,
          false)
  // A null deletion or Active flag counts as kept; the sort puts the newest date-time first.
  var finalQueryForSearch = ("SELECT {Melvomex_Application__c:_soup} FROM {Melvomex_Application__c}"
          .plus(
          " WHERE {Melvomex_Application__c:Farm__r.Aspire_ID__c} = '").plus(escapeSqlLiteral(farmId)).plus("'")
          .plus(
          " and ({Melvomex_Application__c:__locally_deleted__}='false' OR {Melvomex_Application__c:__locally_deleted__} IS NULL)"
      )
          .plus(" and ({Melvomex_Application__c:Active__c} != 'false' OR {Melvomex_Application__c:Active__c} IS NULL)")
      .plus(
          " AND {Melvomex_Application__c:External_GUID__c} = '"
      ).plus(escapeSqlLiteral(externalGuid)).plus("'")
          .plus(
          " "
      ).plus(dateRangeQueryPartial)).plus("ORDER BY")
          .plus(
          " {Melvomex_Application__c:Application_Date_Time__c} DESC,"
      ).plus(" {Melvomex_Application__c:Date__c} DESC")

  result.element = db.getLandAppModelListOGVer1(finalQueryForSearch, "", farmId)
}

/**
 * Doubles single quotes, so O'Hara becomes O''Hara and stays inside its literal.
 */
private fun escapeSqlLiteral(value: Any?): String = value.toString().replace("'", "''")
