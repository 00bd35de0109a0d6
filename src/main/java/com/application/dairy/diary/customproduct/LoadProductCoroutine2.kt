/*
 * Saves a product with the repository's saveRecord, which takes no record id.
 */
package com.application.dairy.diary.customproduct

import app.melvomex.AgriculturalProduct

internal suspend fun loadProductCoroutine2(
    history: CustomProductViewModel,
    tell: AgriculturalProduct,
) =
  history.agriProductsRepo
      .saveRecord(tell)
