// Stand-in for androidx.compose.ui.focus.FocusRequester (Compose ui) under its shrunk name y0.k_2:
// every FocusRequester is one; c() is requestFocus.
package y0

interface k_2 {
    fun c()
}
