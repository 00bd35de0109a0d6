package com.application.dairy.diary.customproduct

internal suspend fun confirmProductCoroutine(
    history: CustomProductViewModel,
    report: () -> Unit,
) {
  // With no loaded product, nothing is marked or synced, but report still runs.
  history.customProducts.value?.active = "false"

  (history.customProducts.value?.let { kids ->
    history.agriProductsRepo
        .syncUp(kids.id ?: "", kids)
  })
  report.invoke()
}
