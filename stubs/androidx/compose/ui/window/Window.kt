// Stand-in for androidx.compose.ui.window (Compose ui): Dialog, DialogProperties and
// PopupProperties. A dialog's content runs in place inside the screen it is shown on, noted as a
// "dialog" control whose handler is onDismissRequest (see androidx.compose.runtime.standin.ShownScreen).
package androidx.compose.ui.window

import androidx.compose.runtime.standin.ShownScreen

class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true
)

class PopupProperties(
    val focusable: Boolean = false,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val clippingEnabled: Boolean = true
)

fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: () -> Unit) {
    val screen = ShownScreen.current()
    screen.open("dialog", null, onDismissRequest)
    try {
        content()
    } finally {
        screen.close()
    }
}
