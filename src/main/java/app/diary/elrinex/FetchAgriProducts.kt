/*
 * Saves the given product through the view model's agricultural products repository and returns
 * the resulting RecordPair.
 */
package app.diary.elrinex

import app.melvomex.AgriculturalProduct
import app.parsing.RecordPair

suspend fun fetchAgriProducts(
    viewModel: ElrinexViewModel,
    params: AgriculturalProduct,
): RecordPair = viewModel.agriProductsRepo.saveRecord(params)
