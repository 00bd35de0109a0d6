package com.application.dairy.diary.customproduct

import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import start.FromStart

/**
 * Job I1 from the app's start: two custom products added from My Farm's Your Products; a third under
 * the first one's name is questioned and not saved.
 */
@RunWith(RobolectricTestRunner::class)
class AddCustomProductTest {
    @Test
    fun twoProductsAreAddedAndADuplicateWarned() {
        FromStart.farms("I1-1" to "Hill Farm")
        val s = FromStart.open()
        s.press("My Farm")
        s.press("Your Products")
        var known = 0
        fun add(type: String, name: String, nutrient: Pair<String, String>? = null): FromStart.Child {
            s.press("Add Product")
            return s.child().apply {
                press("Select Product Type")
                press(type)
                FromStart.waitFor { screen.find("PRODUCT") }
                // the farm's products the form loaded on opening (its name check reads them)
                FromStart.waitFor { ((activity as CustomProductActivity).viewModel.products.value.size >= known).takeIf { it } }
                screen.enter("PRODUCT", TextFieldValue(name))
                nutrient?.let { screen.enter(it.first, TextFieldValue(it.second)) }
                FromStart.idle()
                press("Save")
            }
        }
        add("Fertiliser Product", "Super Phosphate", "P" to "9").finishToMain()
        add("Feed Product", "Meal Mix").finishToMain()

        FromStart.waitFor { s.screen.texts().takeIf { t -> t.any { "Super Phosphate" in it } && t.any { "Meal Mix" in it } } }

        // the same name again: the form warns and keeps the product unsaved
        known = 2
        add("Fertiliser Product", "Super Phosphate").apply {
            FromStart.waitFor { screen.texts().takeIf { "A product with this name already exists" in it } }
            activity.onBackPressed()
            finishToMain()
        }

        val products = FromStart.waitFor {
            Org.get().records("Agricultural_Product__c").filter { it.optJSONObject("Farm__r")?.optString("Aspire_ID__c") == "I1-1" }.takeIf { it.size >= 2 }
        }
        assertEquals(listOf("Meal Mix", "Super Phosphate"), products.map { it.optString("Name") }.sorted())
        assertEquals("9", products.single { it.optString("Name") == "Super Phosphate" }.optString("Phosphorus_P__c"))
        // kept with its type, as the farm's product list reads it back after a sync
        assertEquals(listOf("Feed Product", "Fertiliser Product"), products.map { it.getJSONObject("RecordType").getString("Name") }.sorted())
    }
}
