// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController (Compose ui): shows or
// hides the soft keyboard. No keyboard is shown in this stand-in; the controller keeps whether it
// was last asked to show it.
package androidx.compose.ui.platform

interface SoftwareKeyboardController {
    fun show()

    fun hide()
}

class KeyboardController : SoftwareKeyboardController {
    var shown: Boolean = false
        private set

    override fun show() {
        shown = true
    }

    override fun hide() {
        shown = false
    }
}
