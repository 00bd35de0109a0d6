/*
 * Adapts a navigation controller and the custom product view model to the composable-content shape
 * (Composer, Int). Kind 0 renders ProductTypeScreen; any other kind renders
 * AddCustomProductScreen, imported here as CategoryWeeklyPlaceholder.
 */
package app.customproduct.ui

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.customproduct.ui.ProductTypeScreenKt.ProductTypeScreen
import com.application.dairy.diary.customproduct.AddCustomProductScreen as CategoryWeeklyPlaceholder
import com.application.dairy.diary.customproduct.CustomProductViewModel
import com.bumptech.glide.e_2

class ScreenContentLambda(
    private val kind: Int,
    private val navController: NavHostController,
    private val viewModel: CustomProductViewModel,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        renderContent(composer, i)
    }

    private fun renderContent(composer: Composer, i: Int) {
        when (kind) {
            // The changed mask has its low bit forced on before it goes to e_2.l0; for example, 4
            // becomes 5.
            0 -> ProductTypeScreen(navController, viewModel, composer as k0.i_2, e_2.l0(changed or 1))
            else -> CategoryWeeklyPlaceholder(navController, viewModel, composer, e_2.l0(changed or 1))
        }
    }
}
