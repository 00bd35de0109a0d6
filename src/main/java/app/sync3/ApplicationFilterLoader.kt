/*
 * Builds the land applications of one farm, each with its field blocks and matching products
 * attached, for a given block key and an optional product name. invoke reads applications, their
 * block and product links, products and blocks from GetDataFromLocalDB. It then joins them in
 * memory on Dispatchers.Default by adding to the blocks and products lists of the fetched
 * applications. Applications left without blocks are dropped, and when a product name is given,
 * those without products are dropped too.
 */
package app.sync3

import app.melvomex.LandApplication
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplicationFilterLoader(
    private val localDb: GetDataFromLocalDB,
    private val farmId: String,
    private val productName: String?,
    private val blockKey: String,
) {
    suspend operator fun invoke(): List<LandApplication> {
        val applications = localDb.fetchApplications(farmId)
        val blockApplications = localDb.fetchBlockApplications(applications)
        val productApplications = localDb.fetchProductApplication(applications)
        val products = localDb.fetchProducts(productApplications, productName)
        val blocks = localDb.fetchBlocksForLV(blockKey)
        val data = ArrayList<LandApplication>()
        withContext(Dispatchers.Default) {
            applications.forEach { application ->
                blockApplications.filter { it.`属性値20__c` == application.soupEntryId }
                    .map { blockApplication ->
                        val block =
                            blocks.find { it.soupEntryId == blockApplication.`ブロック__c` }
                        // A block link whose block is missing from blocks still adds a FieldBlock,
                        // with empty name, id and area and width 0.0, so the application counts as
                        // having a block and survives the removeIf below.
                        application.blocks.add(
                            FieldBlock(
                                name = block?.Name ?: "",
                                id = block?.soupEntryId ?: "",
                                width = block?.`幅メートル__c` ?: 0.0,
                                name_Japanese = block?.name_Japanese,
                                area = block?.field_Area__c ?: "",
                                castPower = block?.Cast_Power__c
                            )
                        )
                    }
                productApplications.filter { it.`属性値24__c` == application.soupEntryId }
                    .map { productApplication ->
                        val product = products.find { it.soupEntryId == productApplication.`製品__r` }
                        // Unlike blocks, a product link whose product is not found adds nothing.
                        if (product != null) {
                            application.products.add(
                                LandApplicationProduct(
                                    product = product,
                                    applicationAmount = productApplication.`属性値45__c`
                                )
                            )
                        }
                    }

                data.add(application)
            }

            data.removeIf { it.blocks.isEmpty() }
        }

        var applicationList: List<LandApplication> =  data

        // Example: with productName null, an application with one block link and no products is
        // kept; with a non-empty productName it is removed here.
        if (!productName.isNullOrEmpty()) {
            applicationList = applicationList.filter { it.products.isNotEmpty() }
        }

        return applicationList
    }
}
