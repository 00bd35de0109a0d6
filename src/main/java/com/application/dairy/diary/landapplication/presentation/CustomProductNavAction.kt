/*
 * Runs one of two navigation actions on a product draft, chosen by kind. Kind 0 opens the
 * custom-product screen that matches the draft's flow type, then logs a matching started event
 * that carries a farm source ID. Any other kind writes a new-category name into the draft and
 * opens the category screen. The draft object is changed in place only by that second action.
 */
package com.application.dairy.diary.landapplication.presentation

import android.os.Bundle
import app.melvomex.Chemical
import app.melvomex.Effluent
import app.melvomex.Feed
import app.melvomex.Fertiliser
import app.melvomex.ProductFormState
import app.widget.ContextWidget
import app.widget.NavigationHelper
import app.constants.EnumNameMapper
import app.treatment.ui.AppUtils
import com.application.dairy.diary.MainApplication

internal class CustomProductNavAction(
    private val productDraft: ProductFormState,
    private val navigation: ContextWidget,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Only 0 takes the custom-product path. Every other value, including negatives, goes to
        // the new-category path.
        if (kind == 0) navBack() else navNewCat()
    }

    private fun navBack() {
        // Both when statements lack an else branch. If flowType is none of the four listed types,
        // neither navigation nor logging happens.
        when (productDraft.flowType) {
            is Chemical -> NavigationHelper.navigate(navigation, "la_nav_custom_product_melvomex", null, 6)
            is Effluent -> NavigationHelper.navigate(navigation, "la_nav_custom_product_effluent", null, 6)
            is Feed -> NavigationHelper.navigate(navigation, "la_nav_custom_product_feed", null, 6)
            is Fertiliser -> NavigationHelper.navigate(navigation, "la_nav_custom_product_fertiliser", null, 6)
        }

        // Logging runs after navigation and repeats the type dispatch. Each flow type therefore
        // gives one navigate call followed by one event.
        when (productDraft.flowType) {
            is Chemical -> {
                val bundleOf = Bundle()
                val label = AppUtils.pendingLabel
                // A null or empty pending label is sent as "Unknown", so the parameter is never
                // blank. For example, an empty label sends "Unknown".
                val string = if (label == null || label.isEmpty()) "Unknown" else AppUtils.pendingLabel
                bundleOf.putString("Farm_Source_ID", string)
                EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "AddCustomChemicalProductStarted", bundleOf)
            }
            is Effluent -> {
                val bundleOf2 = Bundle()
                val label = AppUtils.pendingLabel
                val string2 = if (label == null || label.isEmpty()) "Unknown" else AppUtils.pendingLabel
                bundleOf2.putString("Farm_Source_ID", string2)
                EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "AddCustomEffluentProductStarted", bundleOf2)
            }
            is Feed -> {
                val bundleOf3 = Bundle()
                val label = AppUtils.pendingLabel
                val string3 = if (label == null || label.isEmpty()) "Unknown" else AppUtils.pendingLabel
                bundleOf3.putString("Farm_Source_ID", string3)
                EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "AddCustomFeedProductStarted", bundleOf3)
            }
            is Fertiliser -> {
                val bundleOf4 = Bundle()
                val label = AppUtils.pendingLabel
                val string4 = if (label == null || label.isEmpty()) "Unknown" else AppUtils.pendingLabel
                bundleOf4.putString("Farm_Source_ID", string4)
                // The Farm_Source_ID bundle is passed as the event parameters.
                EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "AddCustomFertProductStarted", bundleOf4)
            }
        }
    }

    private fun navNewCat() {
        // The category name is written before navigating, so the draft already holds "New..." when
        // the new-category screen opens.
        productDraft.categoryName = "New..."
        NavigationHelper.navigate(navigation, "nav_add_custom_product_category", null, 6)
    }
}
