/*
 * Holds the slots, shape and two colours of a dialog and renders AlertDialogContent with them when
 * invoked, so the dialog body can be stored and composed later.
 */
package app.diary.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

class ThemedContentLambda(
    val leadingContent: @Composable () -> Unit,
    val modifier: Modifier,
    val trailingContent: @Composable () -> Unit,
    val bodyContent: @Composable () -> Unit,
    val shape: Shape,
    val colorPrimary: Color,
    val colorSecondary: Color,
    val changedFlags: Int
) {

    @Composable
    operator fun invoke() {
        // The arguments are passed by position, in constructor order.
        AlertDialogContent(
            leadingContent,
            modifier,
            trailingContent,
            bodyContent,
            shape,
            colorPrimary,
            colorSecondary
        )
    }
}
