// Stand-in for Compose ui's PopupLayout (the window package's popup host) under its shrunk name
// i2.v_2: it keeps the coordinates of the layout the popup is anchored to; the popup's position
// can be worked out once they are known (canCalculatePosition). Nothing is laid out or drawn.
package i2

open class v_2 {
    /** The anchor layout's coordinates, set by the popup's onGloballyPositioned block (i2.i_2 kind 1). */
    var parentLayoutCoordinates: Any? = null

    val canCalculatePosition: Boolean
        get() = parentLayoutCoordinates != null
}
