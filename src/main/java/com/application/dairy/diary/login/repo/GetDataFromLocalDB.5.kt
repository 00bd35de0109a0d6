package com.application.dairy.diary.login.repo

import android.util.Log
import app.melvomex.MelvomexApplication
import app.melvomex.AgriculturalProduct
import app.melvomex.ApplicationBlock
import app.melvomex.LandApplication
import app.melvomex.ProductApplication
import app.errors.QueryException
import app.elrinex.ApplicationBlockItem
import app.util4.AppHelpers
import cp.i_2
import cp.s_2
import org.json.JSONArray

// Reads records from the local store and groups products and blocks under each land application.
class GetDataFromLocalDB(
    val store: s_2
) {

    // Runs the given smart query; each result row holds an application, a product application,
    // a product, an application block and a block item, in that order.
    fun getLandApplicationModelList(
        query: String
    ): ArrayList<LandApplication> {
        val localDataModels = ArrayList<LandApplication>()

        Log.e("------------------recordingDataStart", "Type")
        val jsonArraydata = try {
            store.q(i_2(query, 10000), 0)
        } catch (e: Exception) {
            // Any store failure is rethrown as QueryException with the original cause attached.
            throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
        }
        Log.e("------------------recordingDataEnd", "type")

        val jsonArrayAgriculturalApplication = JSONArray()
        val jsonArrayAgriculturalProduct = JSONArray()
        val jsonArrayMetaDataList = JSONArray()
        val jsonArrayApplicationBlock = JSONArray()
        val jsonArrayApplicationBlockItem = JSONArray()

        for (i in 0 until jsonArraydata.length()) {
            // Every row contributes its application even when the other columns are null, so an
            // application joined to several products or blocks is collected once per row;
            // duplicates are dropped by id further down.
            jsonArrayAgriculturalApplication.put((jsonArraydata[i] as JSONArray)[0])
            // A product application and its product are collected only as a pair, and rows whose
            // product application is flagged __locally_deleted__ are skipped entirely.
            if (!(jsonArraydata[i] as JSONArray).isNull(1) && !(jsonArraydata[i] as JSONArray).isNull(2)) {
                if (!(jsonArraydata[i] as JSONArray).getJSONObject(1).getBoolean("__locally_deleted__")) {
                    jsonArrayAgriculturalProduct.put((jsonArraydata[i] as JSONArray)[1])
                    jsonArrayMetaDataList.put((jsonArraydata[i] as JSONArray)[2])
                }
            }
            // A block and its block item are likewise kept only when both columns are present.
            if (!(jsonArraydata[i] as JSONArray).isNull(3) && !(jsonArraydata[i] as JSONArray).isNull(4)) {
                jsonArrayApplicationBlock.put((jsonArraydata[i] as JSONArray)[3])
                jsonArrayApplicationBlockItem.put((jsonArraydata[i] as JSONArray)[4])
            }
        }

        val agriculturalApplicationResults = (0 until jsonArrayAgriculturalApplication.length()).map { i ->
            val jsonObject = jsonArrayAgriculturalApplication.getJSONObject(i)
            // runCatching stops one unparsable row from aborting the whole list.
            runCatching { MelvomexApplication.DEFAULT_SCHEMA.parse(jsonObject) }
        }
        // HashSet.add returns false for an id already seen, so the filter keeps the first parsed
        // record per id and drops repeats from the join.
        val seenIds = HashSet<String>()
        val agriculturalApplicationList = AppHelpers.partitionResults(agriculturalApplicationResults).items
            .filter { seenIds.add((it.record as MelvomexApplication).id) }

        val agriculturalProductResults = (0 until jsonArrayAgriculturalProduct.length()).map { i ->
            val jsonObject = jsonArrayAgriculturalProduct.getJSONObject(i)
            runCatching { ProductApplication.DEFAULT_ARGS.parse(jsonObject) }
        }
        val seenAgriculturalApplicationIds = HashSet<String>()
        val agriculturalProductApplicationList = AppHelpers.partitionResults(agriculturalProductResults).items
            .filter {
                // Dedup here is by the product application's own record id, not by its parent
                // application.
                seenAgriculturalApplicationIds.add((it.record as ProductApplication).recordId)
            }

        val metaDataResults = (0 until jsonArrayMetaDataList.length()).map { i ->
            val jsonObject = jsonArrayMetaDataList.getJSONObject(i)
            runCatching { AgriculturalProduct.DEFAULT_ARGS.parse(jsonObject) }
        }
        val seenProductApplicationIds = HashSet<String>()
        val productApplicationList = AppHelpers.partitionResults(metaDataResults).items
            .filter {
                seenProductApplicationIds.add((it.record as AgriculturalProduct).recordId)
            }

        val applicationBlockResults = (0 until jsonArrayApplicationBlock.length()).map { i ->
            val jsonObject = jsonArrayApplicationBlock.getJSONObject(i)
            runCatching { ApplicationBlock.DEFAULT_ARGS.parse(jsonObject) }
        }
        val seenApplicationBlockListIds = HashSet<String>()
        val applicationBlockList = AppHelpers.partitionResults(applicationBlockResults).items
            .filter {
                seenApplicationBlockListIds.add((it.record as ApplicationBlock).recordId)
            }

        val applicationBlockItemResults = (0 until jsonArrayApplicationBlockItem.length()).map { i ->
            val jsonObject = jsonArrayApplicationBlockItem.getJSONObject(i)
            runCatching { ApplicationBlockItem.DEFAULT_ARGS.parse(jsonObject) }
        }
        val seenApplicationBlockItemListIds = HashSet<String>()
        val applicationBlockItemList = AppHelpers.partitionResults(applicationBlockItemResults).items
            .filter {
                seenApplicationBlockItemListIds.add((it.record as ApplicationBlockItem).recordId)
            }

        for ((l, applicationBlock) in applicationBlockList.withIndex()) {
            // A block with a null or empty areaType is given "Percentage" in place, before any
            // matching, so every returned block carries an area type.
            if ((applicationBlock.record as ApplicationBlock).areaType == null || (applicationBlock.record as ApplicationBlock).areaType!!.isEmpty()) {
                (applicationBlockList[l].record as ApplicationBlock).areaType = "Percentage"
            }
        }

        for (k in agriculturalApplicationList) {

            // A missing or empty applicationDateTime falls back to the record's date, changing the
            // shared record itself.
            if ((k.record as MelvomexApplication).applicationDateTime == null || (k.record as MelvomexApplication).applicationDateTime!!.isEmpty()) {
                (k.record as MelvomexApplication).applicationDateTime = (k.record as MelvomexApplication).date
            }

            val productApp =
                agriculturalProductApplicationList.filter { (it.record as ProductApplication).agriculturalApplication == (k.record as MelvomexApplication).id }

            val productMatched: List<Pair<ProductApplication, AgriculturalProduct>> = productApp.mapNotNull { item ->
                val productApplication = item.record as ProductApplication
                // A product matches by record id or by the External_GUID__c of the product
                // relation; a relation lacking that field yields "" instead of throwing.
                val agP =
                    productApplicationList.filter {
                        (it.record as AgriculturalProduct).recordId == productApplication.agriculturalProduct ||
                                (it.record as AgriculturalProduct).externalGuid == (try {
                                    productApplication.agriculturalProductR?.getString("External_GUID__c") ?: ""
                                } catch (e: Exception) {
                                    ""
                                })
                    }

                // Only the first matching product is paired, and product applications with no
                // match are left out of the model.
                if (agP.isNotEmpty()) Pair(productApplication, agP[0].record as AgriculturalProduct) else null
            }

            // Blocks belong to this application by direct id or by the relation's External_GUID__c
            // matching the application's externalGuid.
            val appBlockFilter = applicationBlockList.filter { (it.record as ApplicationBlock).productApplication == (k.record as MelvomexApplication).id ||(
                        (try {
                            (it.record as ApplicationBlock).productApplicationRelation?.getString("External_GUID__c") ?: ""
                        } catch (e: Exception) {
                            ""
                        }) == (k.record as MelvomexApplication).externalGuid) }

            var appBlocks = appBlockFilter.mapNotNull { item1 ->
                val appBlock = item1.record as ApplicationBlock
                val appBF =
                    applicationBlockItemList.filter {
                        (it.record as ApplicationBlockItem).recordId == appBlock.block ||
                                (it.record as ApplicationBlockItem).elrinexCovered == (try {
                                    appBlock.blockRelation?.getString("External_GUID__c") ?: ""
                                } catch (e: Exception) {
                                    ""
                                })
                    }

                // Blocks without a matching block item are dropped; only the first matching item
                // is used.
                if (appBF.isNotEmpty()) Pair(appBlock, appBF[0].record as ApplicationBlockItem) else null
            }

            // Sorting by item sequence puts null or non-numeric sequences first, as Kotlin orders
            // null below any number: sequences 3, null, 1 become null, 1, 3. The sort is stable,
            // so equal sequences keep filter order.
            if (appBlocks.size > 1) {
                appBlocks = appBlocks.sortedBy { pair ->
                    (pair.second?.sequence as? Number)?.toInt()

                }
            }

            localDataModels.add(
                LandApplication(
                    landApplication = k.record as MelvomexApplication,
                    productApplication = productMatched,
                    applicationBlocks = com.bumptech.glide.e_2.j0(appBlocks.sortedBy { pair ->
                        (pair.second?.sequence as? Number)?.toInt()
                    })
                )
            )
        }
        // One model per distinct application, in the order the query first returned it.
        return localDataModels
    }

    // Builds the same models as above from the separately fetched applications, products and blocks.
    fun getLandApplicationModelListOGReports(
        userId: String,
        where:String,
        blockWhere:String
    ): ArrayList<LandApplication> {
        val localDataModels = ArrayList<LandApplication>()

        // Applications drive the rest: blocks and product applications are fetched for this list
        // only.
        val appPaddocks: List<MelvomexApplication> = fetchApplications(userId)

        val blocks : Iterable<ApplicationBlock> = fetchBlockApplications(appPaddocks)

        val productsApplication: List<ProductApplication> = fetchProductApplication(appPaddocks)


        val products: List<AgriculturalProduct> = fetchProducts(productsApplication,"")

        Log.e("---------------------StepQueryProduct", "${products.size}StepQueryProducts")

        val elrinexList : List<ApplicationBlockItem> = fetchBlocks(blockWhere)

        Log.e("---------------------StepQueryBlock", "${elrinexList.size}StepQueryBlock")
        // Defaults are applied to the fetched blocks in place before matching, same as the
        // single-query path.
        for (k in blocks) {

            if ((k).areaType == null || (k).areaType!!.isEmpty()) {
                k.areaType = "Percentage"
            }
        }

        for (k in appPaddocks) {

            // A missing or empty applicationDateTime falls back to date on the shared record.
            if ((k).applicationDateTime == null || (k).applicationDateTime!!.isEmpty()) {
                k.applicationDateTime = k.date
            }

            val productApp =
                productsApplication.filter { (it).agriculturalApplication == (k).id }

            val productMatched: List<Pair<ProductApplication, AgriculturalProduct>> =
                productApp.mapNotNull { it ->
                    val productApplication = it
                    // Matching by record id or product relation GUID; only the first hit is paired
                    // and unmatched product applications are dropped.
                    val agP =
                        products.filter {
                            (it).recordId == productApplication.agriculturalProduct ||
                                    (it).externalGuid == (try {
                                        productApplication.agriculturalProductR?.getString("External_GUID__c") ?: ""
                                    } catch (e: Exception) {
                                        ""
                                    })
                        }

                    if (agP.isNotEmpty()) Pair(productApplication, agP[0]) else null
                }

            val appBlockFilter =
                blocks.filter {
                    (it).productApplication == (k).id ||
                            ((try {
                                (it).productApplicationRelation?.getString(
                                    "External_GUID__c"
                                ) ?: ""
                            } catch (e: Exception) {
                                ""
                            }) == (k).externalGuid)
                }

            var appBlocks = appBlockFilter.mapNotNull { it1 ->
                val appBlock = it1
                // Block items match by record id or by elrinexCovered equal to the block
                // relation's External_GUID__c; blocks with no item are dropped.
                val appBF =
                    elrinexList.filter {
                        (it).recordId == appBlock.block ||
                                (it).elrinexCovered == (try {
                                    appBlock.blockRelation?.getString(
                                        "External_GUID__c"
                                    ) ?: ""
                                } catch (e: Exception) {
                                    ""
                                })
                    }
                if (appBF.isNotEmpty()) Pair(appBlock, appBF[0]) else null
            }

            // Null or non-numeric sequences sort first; equal ones keep their fetch order.
            if (appBlocks.size > 1) {
                appBlocks = appBlocks.sortedBy { pair ->
                    (pair.second?.sequence as? Number)?.toInt()

                }
            }

            localDataModels.add(
                LandApplication(
                    landApplication = k,
                    productApplication = productMatched,
                    applicationBlocks = com.bumptech.glide.e_2.j0(appBlocks.sortedBy { pair ->
                        (pair.second?.sequence as? Number)?.toInt()
                    })
                )
            )
        }

        // Result order follows the order of the fetched applications.
        return localDataModels

    }

}
