/*
 * Renders the bottom sheet body as a column, with a down-arrow handle on top and then the
 * recording content built by DairyHelpers. Tapping the arrow launches sheetState.a() from the
 * given scope, which is the same call the collapse effects make.
 */
package app.auth

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.shared.DairyHelpers
import app.sync4.DiaryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Sheet content: a handle button above the recording content.
@Composable
fun BottomSheetContent(
    paneTitle: String,
    navArgs: i4.z_2?,
    sheetState: g0.a1_2,
    scope: CoroutineScope,
    navController: i4.z_2,
    viewModel: DiaryViewModel,
    scrollState: w.z2_2
) {
    Column(
        modifier = z.a1_2.g(Modifier, 1.0f).then(z.d0_2(1, 0.85f, z.n0_2(1, 0.85f))),
        verticalArrangement = z.k_2.e,
        horizontalAlignment = wh.a_2.J
    ) {
        // The button's own onClick does nothing, so taps are handled by the Icon's clickable
        // modifier below.
        IconButton(onClick = EmptyCallback) {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.clickable { scope.launch { sheetState.a() } }
            )
        }
        // All seven parameters are passed through unchanged, including the nullable navArgs.
        DairyHelpers.addRecordingContent(
            paneTitle = paneTitle,
            navArgs = navArgs,
            sheetState = sheetState,
            scope = scope,
            navController = navController,
            viewModel = viewModel,
            scrollState = scrollState
        )
    }
}
