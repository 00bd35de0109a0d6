/*
 * Builds the form that adds a custom product or edits a loaded one. Three effects run coroutines:
 * one fills the form when a loaded product arrives, one runs once on entry, and one runs each time
 * the chosen type changes. The remembered field holders are handed to the fill coroutine, so the
 * same holders the text fields show are the ones it writes. Save builds an AgriculturalProduct
 * from the fields and hands it to checkDuplicate, which gets a lambda that shows the duplicate
 * message and a trailing lambda that adds the product and navigates on.
 */
package com.application.dairy.diary.customproduct

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.customproduct.ui.ProductFormFillCoroutine
import app.customproduct.ui.ProductLoadCoroutine
import app.customproduct.ui.ProductTypeSubmitCoroutine
import app.melvomex.AgriculturalProduct
import com.bumptech.glide.e_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.UUID

/**
 * The custom product form (route nav_add_custom_product): its type (picked on the category
 * route), name, physical form and, for a fertiliser, its nutrients. A product opened from the
 * list (its external id in the launch extras) is filled in and can be saved again or removed.
 * Save checks the farm's products for the same name first.
 */
@Composable
fun AddCustomProductScreen(navController: NavHostController, viewModel: CustomProductViewModel, composer: Composer, changed: Int) {
    val name = remember { e_2.X(TextFieldValue("")) }
    val brand = remember { e_2.X("") }
    val form = remember { e_2.X("Liquid") }
    // Six nutrient holders, indexed in the order N, P, K, S, Ca, Mg; the fill coroutine, the
    // labels and the product's arguments all use this same order.
    val nutrients = remember { List(6) { e_2.X(TextFieldValue("")) } }
    val category = remember { e_2.X("") }
    val unit = remember { e_2.X("") }
    val duplicate = remember { e_2.X(false) }
    // Null means a new product. It picks the title, whether Remove shows, and whether the
    // product's external id is kept or newly generated.
    val loaded = viewModel.selectedCategory.value
    // A product opened for editing fills the form once it is loaded.
    LaunchedEffect(loaded) {
        if (loaded != null) {
            // Re-keyed on loaded, so a different product loaded later refills the fields; a null
            // loaded starts nothing.
            vl.x_2.x(this, null, 0, ProductFormFillCoroutine(viewModel, name, brand, form, nutrients[0], nutrients[1],
                nutrients[2], nutrients[3], nutrients[4], nutrients[5], category, unit, null), 3)
        }
    }
    // While empty, the type button reads "Select Product Type" and Save stays disabled.
    val type = viewModel.filterType.value
    // The farm's custom products, and its products of the chosen type: the save's name check reads both.
    LaunchedEffect(Unit) {
        vl.x_2.x(this, null, 0, ProductLoadCoroutine(viewModel, null), 3)
    }
    // Re-runs on every type change, including the first composition with an empty type.
    LaunchedEffect(type) {
        vl.x_2.x(this, null, 0, ProductTypeSubmitCoroutine(viewModel, null), 3)
    }
    Column {
        Text(if (loaded == null) "Add Custom Product" else "Edit Custom Product")
        Button(onClick = { navController.navigate("nav_add_custom_product_category") }) {
            Text(type.ifEmpty { "Select Product Type" })
        }
        TextField(name.value, { name.value = it }, label = { Text("PRODUCT") })
        Row {
            for (option in listOf("Liquid", "Solid")) {
                Button(onClick = { form.value = option }) { Text(option) }
            }
        }
        TextField(unit.value, { unit.value = it }, label = { Text("UNIT") })
        // The nutrient fields show only for this exact type string.
        if (type == "Fertiliser Product") {
            for ((field, label) in nutrients.zip(listOf("N", "P", "K", "S", "Ca", "Mg"))) {
                TextField(field.value, { field.value = it }, label = { Text(label) })
            }
        }
        if (duplicate.value) {
            Text("A product with this name already exists")
        }
        // Save is enabled only with a type and a non-blank name. The unit falls back by form, so a
        // Solid product with a blank unit is saved in "kg". An edited product keeps its external
        // id; a new one gets a random UUID.
        Button(onClick = {
            val aspireId = viewModel.productName.value
            val product = AgriculturalProduct(
                if (type == "Fertiliser Product") 92321299 else 92403219,
                name.value.text.trim(),
                aspireId,
                category.value,
                form.value,
                "Custom",
                unit.value.ifEmpty { if (form.value == "Liquid") "Litres" else "kg" },
                "Custom Products",
                "",
                "",
                "",
                nutrients[0].value.text,
                nutrients[1].value.text,
                nutrients[2].value.text,
                nutrients[3].value.text,
                nutrients[4].value.text,
                nutrients[5].value.text,
                loaded?.externalGuid ?: UUID.randomUUID().toString(),
                aspireId,
                JSONObject().put("Name", type),
                JSONObject().put("Aspire_ID__c", aspireId),
            )
            viewModel.checkDuplicate(product, { duplicate.value = true }) {
                // Reached only through checkDuplicate's trailing lambda, so the product is added
                // only on that path.
                viewModel.addProduct(product, Dispatchers.IO) { navController.navigate("FinishActivity") }
            }
        }, enabled = type.isNotEmpty() && name.value.text.isNotBlank()) { Text("Save") }
        // Remove exists only when a product was loaded for editing.
        if (loaded != null) {
            Button(onClick = {
                viewModel.viewModelScope.launch {
                    // Runs in viewModelScope, so leaving this composition does not cancel the
                    // removal.
                    confirmProductCoroutine(viewModel) { navController.navigate("SaveActivity") }
                }
            }) { Text("Remove") }
        }
    }
}
