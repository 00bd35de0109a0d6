// Stand-in for androidx.compose.ui.window.PopupPositionProvider (Compose ui) under the name popup.PopupPlacement the
// code gives it.
package popup

typealias PopupPlacement = androidx.compose.ui.window.PopupPositionProvider
