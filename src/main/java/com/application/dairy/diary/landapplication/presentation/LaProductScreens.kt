package com.application.dairy.diary.landapplication.presentation

import app.melvomex.ProductModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.dairy.support.FarmConstants
import app.diary.elrinex.ElrinexViewModel
import app.formstate.TreatmentDurationState
import app.formstate.TreatmentEntryState
import app.melvomex.Chemical
import app.melvomex.Effluent
import app.melvomex.Feed
import app.melvomex.Fertiliser
import app.melvomex.ProductFormState
import app.widget.ContextWidget
import com.application.dairy.diary.dornera.presentation.SaveApplicationAction

/**
 * The application's products and the rest of its record (route la_nav_add_product_landing): the
 * product lines, the date and time of day, what each kind records (the mob fed for feed; the
 * method, rate, withholding and reason for a spray) and the notes. Save stores the application
 * and its lines and paddocks, then finishes with the result.
 */
@Composable
fun LaProductLandingScreen(navController: NavHostController, plan: ProductFormState, viewModel: ElrinexViewModel, composer: Composer, changed: Int) {
    val entry = remember { TreatmentEntryState(plan) }
    // The pickers of other routes write into the form; the entry follows it.
    entry.productName = plan.methodText
    entry.treatmentName = plan.categoryName
    entry.notes = plan.amountText
    val removing = remember { mutableStateOf(false) }
    // What is typed here goes into the form too (under the names the entry is seeded from), so it
    // is still there when a picker route returns to this page.
    val kind = plan.flowType
    Column {
        Text(plan.rateText)
        for ((index, product) in plan.items.withIndex()) {
            Row {
                Text(product.selectedProduct + " " + product.formatValue(kind))
                Button(onClick = { navController.navigate("la_nav_add_product?nav_arg_index=$index") }) { Text("Edit " + product.selectedProduct) }
                Button(onClick = LandApplicationActionLambda(removing, viewModel, plan, index, navController, 0)) { Text("Remove " + product.selectedProduct) }
            }
        }
        Button(onClick = {
            plan.productModel = null
            navController.navigate("la_nav_add_product?nav_arg_index=-1")
        }) { Text("Add Product") }
        TextField(entry.dateLabel.value, { entry.dateLabel.value = it; keepDate(plan, it) }, label = { Text("DATE") })
        if (kind !is Fertiliser) {
            val times = if (kind is Feed) listOf("AM", "PM", "All Day") else listOf("AM", "PM")
            Row {
                for ((index, time) in times.withIndex()) {
                    Button(onClick = { IntValueSetter(entry, plan, 0)(index) }) { Text(time) }
                }
            }
        }
        if (kind is Feed) {
            Button(onClick = { navController.navigate("la_nav_add_group_mob") }) {
                Text(entry.treatmentName.ifEmpty { "Select Group / Mob" })
            }
            if (entry.treatmentName == "New...") {
                TextField(entry.newProductName.value ?: androidx.compose.ui.text.input.TextFieldValue(""),
                    { entry.newProductName.value = it; plan.productName = it.text }, label = { Text("NEW GROUP / MOB") })
            }
        } else {
            Button(onClick = { navController.navigate("la_nav_select_method") }) {
                Text(entry.productName.ifEmpty { "Select Application Method" })
            }
        }
        if (kind is Chemical) {
            TextField(entry.volume.value ?: androidx.compose.ui.text.input.TextFieldValue(""), { entry.volume.value = it; plan.unitLabel = it.text }, label = { Text("RATE APPLIED") })
            TextField(entry.weight.value ?: androidx.compose.ui.text.input.TextFieldValue(""), { entry.weight.value = it; plan.selectedUnit = it.text }, label = { Text("NON GRAZING PERIOD (DAYS)") })
            Button(onClick = { navController.navigate("la_nav_reason_for_use") }) {
                Text(entry.notes.ifEmpty { "Select Reason For Use" })
            }
            if (entry.notes.equals("other", ignoreCase = true)) {
                TextField(entry.concentration.value ?: androidx.compose.ui.text.input.TextFieldValue(""), { entry.concentration.value = it; plan.timeText = it.text }, label = { Text("OTHER REASON") })
            }
            TextField(entry.withholdingDays.value, { entry.withholdingDays.value = it; plan.notes = it.text }, label = { Text("PERSON APPLYING") })
        }
        TextField(viewModel.selectedDate.value, { viewModel.selectedDate.value = it }, label = { Text("NOTES") })
        Button(
            onClick = SaveApplicationAction(plan, plan.editMode, viewModel, entry, navController),
            enabled = kind != null && entry.isValid(plan.parser(), plan.options as ArrayList<ProductModel>),
        ) { Text("Save") }
    }
}

/** A typed day (dd/MM/yyyy) as the form's date positions (year, zero-based month, day), as the entry reads them. */
private fun keepDate(plan: ProductFormState, text: String) {
    val parts = text.replace("(Today)", "").trim().split("/").map { it.toIntOrNull() }
    if (parts.size == 3 && parts.all { it != null }) {
        plan.amountPosition = parts[2]!!
        plan.timePosition = parts[1]!! - 1
        plan.runsPosition = parts[0]!!
    }
}

/**
 * One product line of the application (route la_nav_add_product, index -1 for a new line): the
 * product, how it was measured and the amounts. Done puts the line in the form and returns.
 */
@Composable
fun LaProductFormScreen(navController: NavHostController, plan: ProductFormState, viewModel: ElrinexViewModel, index: Int, composer: Composer, changed: Int) {
    val duration = remember { TreatmentDurationState() }
    LaunchedEffect(Unit) {
        vl.x_2.x(this, null, 0, BindFormStateCoroutine(plan, index, duration, null), 3)
    }
    val model = plan.productModel
    val kind = plan.flowType
    Column {
        Button(onClick = { navController.navigate("la_nav_select_product") }) {
            Text(model?.selectedProduct?.ifEmpty { null } ?: "Select Product")
        }
        val methods = when (kind) {
            is Effluent -> FarmConstants.irrigationColumns
            is Fertiliser -> FarmConstants.appliedAmountLabels
            else -> emptyList<Any>()
        }
        Row {
            for (method in methods) {
                Button(onClick = { model?.recommendedMethod = method as String }) { Text(method as String) }
            }
        }
        TextField(duration.timeHours.value, { duration.timeHours.value = it }, label = { Text("RATE") })
        TextField(duration.depth.value, { duration.depth.value = it }, label = { Text("AMOUNT") })
        TextField(duration.total.value, { duration.total.value = it }, label = { Text("TIME (HOURS)") })
        Button(onClick = {
            val line = plan.productModel
            if (line != null) {
                duration.productText = duration.timeHours.value.text
                duration.runsText = duration.depth.value.text
                duration.unitText = duration.total.value.text
                duration.label = line.unit
                duration.description = line.recommendedMethod
                if (!plan.options.contains(line)) {
                    plan.options.add(line)
                }
                PresentationLambda(plan, duration, navController, 0).invoke()
                plan.productModel = null
            }
        }, enabled = !model?.selectedProduct.isNullOrEmpty()) { Text("Done") }
    }
}
