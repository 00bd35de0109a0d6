@file:JvmName("DairyUiHelpers")
@file:JvmMultifileClass

package app.dairy.support2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.fonterra.dairydiary.beta1.R
import e0.x0_2
import app.diary.elrinex.ElrinexViewModel as FertiliserViewModel
import fertiliserform.FertiliserFormState
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.c0_2

@Composable
fun FertiliserFormScreen(navController: NavHostController, viewModel: FertiliserViewModel){
    // The form state survives recomposition but not leaving the screen.
    val form = remember { FertiliserFormState() }
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .background(colorResource(R.color.white_background))
    ) {
        c0_2.g(
            h7.g_2.t,
            title = "Add Custom Product",
            actionText = stringResource(R.string.cancel),
            navController = navController,
            actionEnabled = true
        )
        Column(Modifier.padding(start = 12.dp, end = 12.dp)) {
            val focusManager = LocalFocusManager.current
            k_2.c(
                Modifier.padding(bottom = 12.dp),
                "Product".uppercase(),
                "Enter Product Name",
                value = form.productName
            )
            i1.c_2.d(
                Modifier.padding(bottom = 12.dp),
                "Type".uppercase(),
                form.types,
                0,
                onSelected = { type -> form.type.value = type },
                focusManager = focusManager
            )
            // Nutrient fields appear only for Solid. Their values stay in form when the type
            // changes.
            if (form.type.value == "Solid") {
                k_2.m(
                    Modifier.padding(bottom = 12.dp),
                    "Nitrogen (N) %",
                    "Enter Nitrogen (N) %",
                    2,
                    1,
                    value = form.nitrogen,
                    keyboardOptions = x0_2.a(3, 0, 11),
                    onValueChange = { },
                    maxLength = 6
                )
                k_2.m(
                    Modifier.padding(bottom = 12.dp),
                    "Phosphorus (P) %",
                    "Enter Phosphorus (P) %",
                    2,
                    1,
                    2,
                    value = form.phosphorus,
                    keyboardOptions = x0_2.a(3, 0, 11),
                    onValueChange = { },
                    maxLength = 6
                )
                k_2.m(
                    Modifier.padding(bottom = 12.dp),
                    "Potassium (K) %",
                    "Enter Potassium (K) %",
                    2,
                    1,
                    2,
                    value = form.potassium,
                    keyboardOptions = x0_2.a(3, 0, 11),
                    onValueChange = { },
                    maxLength = 6
                )
                k_2.m(
                    Modifier.padding(bottom = 12.dp),
                    "Sulphur (S) %",
                    "Enter Sulphur (S) %",
                    2,
                    1,
                    2,
                    value = form.sulphur,
                    keyboardOptions = x0_2.a(3, 0, 11),
                    onValueChange = { },
                    maxLength = 6
                )
                k_2.m(
                    Modifier.padding(bottom = 12.dp),
                    "calcium (Ca) %",
                    "Enter Calcium (Ca) %",
                    2,
                    1,
                    2,
                    value = form.calcium,
                    keyboardOptions = x0_2.a(3, 0, 11),
                    onValueChange = { },
                    maxLength = 6
                )
                k_2.m(
                    Modifier.padding(bottom = 12.dp),
                    "magnesium (Mg) %",
                    "Enter Magnesium (Mg) %",
                    2,
                    1,
                    2,
                    value = form.magnesium,
                    keyboardOptions = x0_2.a(3, 0, 11),
                    onValueChange = { },
                    maxLength = 6
                )
            }
            c0_2.m(
                Modifier.padding(top = 33.dp),
                "Save",
                {
                    viewModel.addCustomProduct(form)
                    navController.popBackStack()
                },
                !form.productName.value.text.isBlank()
            )
        }
    }
}
