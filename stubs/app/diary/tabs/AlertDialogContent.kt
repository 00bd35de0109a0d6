// Stand-in for Compose material's AlertDialogContent (the body AlertDialog lays out inside its dialog)
// under the package the code calls it from, app.diary.tabs: nothing is drawn; the title, the text and
// then the buttons run in place, so what they show is noted inside the dialog that holds them.
package app.diary.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@Composable
fun AlertDialogContent(
    buttons: @Composable () -> Unit,
    modifier: Modifier,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
    shape: Shape,
    backgroundColor: Color,
    contentColor: Color,
) {
    title?.invoke()
    text?.invoke()
    buttons()
}
