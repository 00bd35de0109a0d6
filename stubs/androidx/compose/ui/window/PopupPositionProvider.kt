// Stand-in for androidx.compose.ui.window.PopupPositionProvider (Compose ui): what places a popup
// against its anchor. Nothing is laid out in this stand-in, so the code only hands it to the popup.
package androidx.compose.ui.window

interface PopupPositionProvider
