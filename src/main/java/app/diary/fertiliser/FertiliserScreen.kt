package app.diary.fertiliser

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import app.diary.elrinex.ElrinexViewModel
import app.diary.elrinex.applyEntryToState
import app.diary.elrinex.refreshAgriProducts
import app.melvomex.AgriculturalProduct
import app.melvomex.ProductFormState
import com.application.dairy.diary.landapplication.presentation.CustomProductNavAction
import kotlinx.coroutines.launch

/**
 * The products of the application's kind (route la_nav_select_product): picking one puts it on
 * the product line being edited and returns; a product not listed can be added as a custom one.
 */
@Composable
fun FertiliserScreen(navController: NavHostController, plan: ProductFormState, viewModel: ElrinexViewModel, composer: Composer, changed: Int) {
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { refreshAgriProducts(viewModel) }
    Column {
        Text("Select Product")
        for (record in viewModel.elrinexList.value) {
            val product = record.record as AgriculturalProduct
            Button(onClick = {
                scope.launch { applyEntryToState(viewModel, product) { navController.popBackStack() } }
            }) { Text(product.name ?: "") }
        }
        Button(onClick = CustomProductNavAction(plan, navController as app.widget.ContextWidget, 0)) { Text("Add Custom Product") }
    }
}
