/*
 * Sets the selected category's active field to "false", saves it under its record id, then calls
 * report, even with nothing selected.
 */
package com.application.dairy.diary.customproduct

internal suspend fun confirmProductCoroutine(
    history: CustomProductViewModel,
    report: () -> Unit,
) {
  history.selectedCategory.value?.active = "false"

  (history.selectedCategory.value?.let { kids ->
    history.agriProductsRepo
        .saveRecordFor(kids.recordId ?: "", kids)
  })
  report.invoke()
}
