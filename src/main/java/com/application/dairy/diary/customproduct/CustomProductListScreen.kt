package com.application.dairy.diary.customproduct

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.sync4.CustomProductsLoader
import app.sync4.MainViewModel

/**
 * The farm's custom products (My Farm, route custom_product_list): each product opens
 * CustomProductActivity to edit or remove it, and "Add Product" opens it for a new one; the
 * activity hands its result back to MainActivity (request 116), which shows this list again.
 */
@Composable
fun CustomProductListScreen(viewModel: MainViewModel) {
    val context = LocalContext.current
    val refresh = remember { mutableStateOf(0) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle) {
        // back from the product form: read the products again
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) refresh.value = refresh.value + 1
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    LaunchedEffect(viewModel.selectedIndex.value, refresh.value) { CustomProductsLoader(viewModel).invoke() }
    Column {
        Text("Your Products")
        val products = viewModel.customProductsState.value
        if (products.isEmpty()) {
            Text("No custom products yet")
        }
        for (product in products) {
            Button(onClick = { openCustomProduct(context, viewModel, product.externalGuid) }) { Text(product.name ?: "") }
        }
        Button(onClick = { openCustomProduct(context, viewModel, null) }) { Text("Add Product") }
    }
}

/** Opens the custom product form for the selected farm: the product of [externalGuid], or a new one. */
private fun openCustomProduct(context: Context, viewModel: MainViewModel, externalGuid: String?) {
    // Named by class name: the activity comes into the build with the activities' content hub.
    val intent = Intent().setClassName(context, "com.application.dairy.diary.customproduct.CustomProductActivity")
    intent.putExtra("Aspire_Id", viewModel.products.value[viewModel.selectedIndex.value].farmAspireId)
    if (externalGuid != null) {
        intent.putExtra("externalid", externalGuid)
    }
    if (context is Activity) {
        context.startActivityForResult(intent, 116)
    } else {
        context.startActivity(intent)
    }
}
