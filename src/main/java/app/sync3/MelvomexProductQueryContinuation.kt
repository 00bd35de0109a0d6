package app.sync3

import app.melvomex.ApplicationBlock
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import cp.i_2
import app.errors.QueryException
import org.json.JSONArray
import results.partitionResults

/** Joins melvomex applications with their product applications and products, parsing each row into a result. */
internal suspend fun loadMelvomexProducts(
    db: GetDataFromLocalDB,
): results.PartitionedResults {
    val array = try {
        // Rows carry three soups: application, product application and product. There is no farm
        // or date filter, and an application appears once per product application.
        db.store.q(
            i_2(
                "select {Melvomex_Application__c:_soup},{Product_Application__c:_soup},{Agricultural_Product__c:_soup} from {Melvomex_Application__c},{Product_Application__c}, {Agricultural_Product__c} where ({Melvomex_Application__c:__locally_deleted__}='false' OR {Melvomex_Application__c:__locally_deleted__} IS NULL) and ({Product_Application__c:Agricultural_Application__r.External_GUID__c} = {Melvomex_Application__c:External_GUID__c}) and ({Product_Application__c:Agricultural_Product__r.External_GUID__c} = {Agricultural_Product__c:External_GUID__c})",
                10_000,
            ),
            0,
        )
    } catch (e: Exception) {
        throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
    }
    val parser = ApplicationBlock.DEFAULT_ARGS
    // Each row holds the soup as its first column.
    val soups = JSONArray()
    for (i in 0 until array.length()) {
        soups.put((array.get(i) as JSONArray).get(0))
    }
    val list = mutableListOf<Result<*>>()
    if (soups.length() >= 1) {
        for (i in 0 until soups.length()) {
            val jsonObject = soups.getJSONObject(i)
            // Only the first column, the melvomex application soup, is given to the parser. A
            // parse failure is kept as a failed result.
            val parseResult = runCatching { parser.parse(jsonObject) }
            list.add(parseResult)
        }
    }
    return partitionResults(list)
}
