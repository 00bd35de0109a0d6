package app.diary.elrinex

import android.os.Bundle
import app.formstate.ApplicationFormState
import app.formstate.UnitState
import app.melvomex.AgriculturalProduct
import app.treatment.ui.AppUtils
import com.application.dairy.diary.MainApplication
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject
import java.util.UUID

// The custom feed and fertiliser products' saves of the land application (routes
// la_nav_custom_product_feed and la_nav_custom_product_fertiliser: AppUtils.showAddCustomProductScreen,
// FertiliserFormScreen); PresentationLambda's kinds 4 and 5 run them with their navigation as onDone.
// The text is kinds 4 and 5's, moved.

/**
 * Saves a custom feed product from its form (the farm's Aspire id is titleText); onDone runs after the
 * save. The analytics event is logged before the product is built.
 */
fun ElrinexViewModel.saveCustomProduct(blockState: UnitState, onDone: () -> Any? = {}) {
    val nullProvider = Bundle()
    val feedStoreParams = nullProvider.apply { putString("Farm_Source_ID", AppUtils.pendingLabel.orEmpty().ifEmpty { "Unknown" }) }
    FirebaseAnalytics.getInstance(MainApplication.sharedState.appContext()).logEvent("AddCustomFeedProductSave", feedStoreParams)

    val extraData = JSONObject()
    val elrinexViewModel = this
    extraData.put("Aspire_ID__c", elrinexViewModel.titleText.value)

    // Only "Harvested & Stored" is rewritten to use "and"; other sources pass through
    // unchanged.
    val sourceMapped = if (blockState.selectedSource.value == "Harvested & Stored") "Harvested and Stored" else blockState.selectedSource.value
    // This origin is stored in protectionName. A source outside the three listed gives
    // an empty string.
    val originMapped = when (blockState.selectedSource.value) {
        "Harvested & Stored" -> "Feed Fed"
        "Grazed" -> "Feed Grazed"
        "Brought onto Farm" -> "Imported"
        else -> ""
    }
    // Grazed feed always uses "Square Metres", overriding the selected unit.
    val unitMapped = if (blockState.selectedSource.value == "Grazed") "Square Metres" else blockState.selectedUnit.value

    val nameJson = JSONObject()
    nameJson.put("Name", "Feed Product")
    // Feed uses amountText as the name and leaves form and every rate, batch, supplier
    // and note field null.
    val product = AgriculturalProduct(
        100611667,
        blockState.amountText.value.text,
        elrinexViewModel.titleText.value,
        sourceMapped,
        null,
        "Custom",
        unitMapped,
        "Custom Products",
        originMapped,
        "On Farm",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        UUID.randomUUID().toString(),
        elrinexViewModel.titleText.value,
        nameJson,
        extraData
    )

    ElrinexViewModel.launchWithDispatchers(elrinexViewModel, product, onDone)
}

/**
 * Saves a custom fertiliser product from its form (the farm's Aspire id is titleText); onDone runs after
 * the save. A "Liquid" fuel type gives litres and litres/ha; anything else gives kg and kg/ha.
 */
fun ElrinexViewModel.addCustomProduct(blockState: ApplicationFormState, onDone: () -> Any? = {}) {
    val nullProvider = Bundle()
    val feedStoreParams = nullProvider.apply { putString("Farm_Source_ID", AppUtils.pendingLabel.orEmpty().ifEmpty { "Unknown" }) }
    FirebaseAnalytics.getInstance(MainApplication.sharedState.appContext()).logEvent("AddCustomFertProductSave", feedStoreParams)

    val extraData = JSONObject()
    val elrinexViewModel = this
    extraData.put("Aspire_ID__c", elrinexViewModel.titleText.value)

    val nameJson = JSONObject()
    nameJson.put("Name", "Fertiliser Product")
    // The field mapping differs from the other forms. quantity becomes the name,
    // areaValue the quantity per ha, unitValue the rate, price the unit id, notes the
    // batch, extra the supplier and description the notes.
    val product = AgriculturalProduct(
        92321299,
        blockState.quantity.value.text,
        elrinexViewModel.titleText.value,
        "",
        blockState.selectedFuelType.value,
        "Custom",
        if (blockState.selectedFuelType.value == "Liquid") "litres" else "kg",
        "Custom Products",
        "Other",
        null,
        if (blockState.selectedFuelType.value == "Liquid") "litres/ha" else "kg/ha",
        blockState.areaValue.value.text.ifEmpty { "" },
        blockState.unitValue.value.text.ifEmpty { "" },
        blockState.price.value.text.ifEmpty { "" },
        blockState.notes.value.text.ifEmpty { "" },
        blockState.extra.value.text.ifEmpty { "" },
        blockState.description.value.text.ifEmpty { "" },
        UUID.randomUUID().toString(),
        elrinexViewModel.titleText.value,
        nameJson,
        extraData
    )

    ElrinexViewModel.launchWithDispatchers(elrinexViewModel, product, onDone)
}
