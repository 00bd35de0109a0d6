package com.application.dairy.diary.customproduct

import app.melvomex.AgriculturalProduct

/**
 * Requires tell.recordId to be set, because a null id throws NullPointerException.
 */
internal suspend fun updateProductCoroutine(
    history: CustomProductViewModel,
    tell: AgriculturalProduct,
) =
  history.agriProductsRepo
      .saveRecordFor(tell.recordId!!, tell)
