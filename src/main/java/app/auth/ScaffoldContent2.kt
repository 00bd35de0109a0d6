/*
 * Builds the main screen body inside a scaffold: a coloured column, padded by the scaffold's
 * insets, with an animated header above the navigation content. The column colour and the header's
 * visibility both follow the same enabled flag, so toggling it changes the background and shows or
 * hides the header together. A launched effect restarts whenever the view model's treatment or
 * diary state changes. The date, photo, picker, error and scaffold states pass unchanged to the
 * shared navigation helper, which decides how they are used.
 */
package app.auth

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.compose.shared.DairyHelpers
import com.fonterra.dairydiary.beta1.R
import g0.g5_2
import app.sync4.MainViewModel

class ScaffoldContent2(
    private val viewModel: MainViewModel,
    private val enabledState: MutableState<Boolean>,
    private val navController: NavHostController,
    private val selectedDateState: MutableState<String>,
    private val photoUriState: MutableState<String>,
    private val showPickerState: MutableState<Boolean>,
    private val navHost: NavHostController,
    private val errorState: MutableState<String>,
    private val scaffoldState: g5_2,
    private val bannerState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The two state values are effect keys, so reading them here also subscribes this
        // composable; a change to either cancels the running effect and starts the view model
        // effect again.
        LaunchedEffect(
            viewModel.treatmentState.value,
            viewModel.diaryState.value,
            ViewModelStateEffect(viewModel)
        )
        val density = LocalDensity.current
        // When enabled the background is a1.s_2.h, otherwise the green dairy colour resource. The
        // background comes before the padding in the chain, so the colour also fills the inset
        // area.
        Column(
            modifier = Modifier
                .background(
                    if (enabledState.value) a1.s_2.h else colorResource(R.color.green_dairy),
                    RectangleShape
                )
                .padding(innerPadding)
        ) {
            // The header's expansion flag and item list are remembered here, so they survive
            // recomposition but go back to collapsed and empty if this column leaves the
            // composition.
            val expanded = remember { mutableStateOf(false) }
            val items = remember { mutableStateOf(emptyList<Any>()) }
            val visible = enabledState.value
            // The enter slide starts 40 dp above, converted with the current density; at density
            // 2.0 that is -80 px whatever the content's height, which the lambda ignores. It is
            // keyed on density, so it is rebuilt only when the density changes.
            val initialOffsetY = remember(density) {
                { _: Int -> with(density) { -40.dp.roundToPx() } }
            }
            AnimatedVisibility(
                visible = visible,
                enter = slideInVertically(initialOffsetY = initialOffsetY) +
                    expandVertically(expandFrom = Alignment.Top) +
                    fadeIn(initialAlpha = 0.3f),
                exit = slideOutVertically() + shrinkVertically() + fadeOut()
            ) {
                // Called with the AnimatedVisibilityScope receiver, so the header content runs
                // inside the visibility scope.
                AnimatedHeaderContent(expanded, items, bannerState, viewModel)(this)
            }
            // Placed below the header in the same column, so the header's animated height pushes
            // the navigation content down as it expands.
            DairyHelpers.navigationContent(
                navController,
                selectedDateState,
                photoUriState,
                showPickerState,
                navHost,
                viewModel,
                errorState,
                scaffoldState
            )
        }
    }
}
