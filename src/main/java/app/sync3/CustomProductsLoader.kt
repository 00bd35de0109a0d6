/*
 * Reads active custom agricultural products for one farm, matched by Aspire ID, from the local
 * store and parses each row, with partitionResults collecting successes and failures. A failed
 * query is rethrown as QueryException, while a failed parse only marks that row.
 */
package app.sync3

import app.melvomex.AgriculturalProduct
import app.errors.QueryException
import app.parsing.RecordPair
import results.partitionResults
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import org.json.JSONArray

class CustomProductsLoader(
	private val aspireId: String,
	private val db: GetDataFromLocalDB,
) {
	suspend fun load(): results.PartitionedResults {
		var rawData: JSONArray
		try {
			// A row matches only when Type__c is 'Custom', Active__c is the string 'true', and
			// __locally_deleted__ is 'false' or null, so records flagged by a local delete are
			// hidden.
			rawData = db.store.q(
				cp.i_2(
					"SELECT {Agricultural_Product__c:_soup} FROM {Agricultural_Product__c} WHERE {Agricultural_Product__c:Type__c} = 'Custom' AND {Agricultural_Product__c:Farm__r.Aspire_ID__c} = '" + aspireId.replace("'", "''") + "' AND {Agricultural_Product__c:Active__c} = 'true' AND ({Agricultural_Product__c:__locally_deleted__}='false' OR {Agricultural_Product__c:__locally_deleted__} IS NULL)",
					10000
				),
				0
			)
		} catch (e: Exception) {
			throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
		}

		val parser = AgriculturalProduct.DEFAULT_ARGS
		// Each result row holds the soup entry in its first column.
		val rows = JSONArray()
		for (i in 0 until rawData.length()) {
			rows.put((rawData.get(i) as JSONArray).get(0))
		}
		val parsed = ArrayList<Result<*>>()
		for (i in 0 until rows.length()) {
			val jsonObject = rows.getJSONObject(i)
			parsed.add(runCatching { parser.parse(jsonObject) })
		}
		return partitionResults(parsed)
	}
}
