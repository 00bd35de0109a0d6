package com.application.dairy.diary.landapplication.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.formstate.ApplicationMethodState
import app.melvomex.ProductFormState
import selection.NestedCallback

/**
 * The application method screen's list (ApplicationMethodScreen, the content of its lazy column):
 * one item, the methods for the plan's application type (the spray equipment for an agrichemical
 * spray, the spreading methods otherwise), the picked one in formState; a pick runs onDone.
 */
class WidgetInfoStub(
    private val treatmentPlan: ProductFormState,
    private val formState: ApplicationMethodState,
    private val onDone: NestedCallback,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            val methods = if (treatmentPlan.rateText == "Melvomex Spray") ApplicationMethodScreen.equipmentTypes
            else ApplicationMethodScreen.applicationTypes
            e0.g1_2.e(
                Modifier.padding(top = 12.dp), "Application method".uppercase(), methods, onDone, formState.applicationMethod,
                null, null, false, false, false, null, null, false, false, 0L, null, 518, 0, 32736
            )
        }
    }
}
