/*
 * Composable holder for a product draft, treatment entry state and navigation. It passes them
 * unchanged to one of two composable calls picked by kind: 0 uses the first call, and any other
 * value uses the second.
 */
package com.application.dairy.diary.landapplication.presentation

import androidx.compose.runtime.Composable
import app.melvomex.ProductFormState
import app.formstate.TreatmentEntryState
import app.widget.ContextWidget

internal class ProductHostContent(
    private val productDraft: ProductFormState,
    private val state: TreatmentEntryState,
    private val navigation: ContextWidget,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (kind == 0) {
            com.bumptech.glide.e_2.a(productDraft, state, navigation)
        } else {
            com.bumptech.glide.e_2.b(productDraft, state, navigation)
        }
    }
}
