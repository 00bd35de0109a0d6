// Stand-in for Compose ui's PopupLayout (the window package's popup host) under its shrunk name
// i2.v_2: it keeps the coordinates of the layout the popup is anchored to (the popup's position can
// be worked out once they are known: canCalculatePosition) and the position provider the popup was
// given. Nothing is laid out or drawn, so updatePosition has no window to move.
package i2

import androidx.compose.ui.window.PopupPositionProvider

open class v_2 {
    /** The anchor layout's coordinates, set by the popup's onGloballyPositioned block (i2.i_2 kind 1). */
    var parentLayoutCoordinates: Any? = null

    val canCalculatePosition: Boolean
        get() = parentLayoutCoordinates != null

    private var positionProvider: PopupPositionProvider? = null

    fun setPositionProvider(provider: PopupPositionProvider) {
        positionProvider = provider
    }

    fun updatePosition() {}
}
