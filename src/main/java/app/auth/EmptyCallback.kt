/*
 * No-op callback, passed as the handle IconButton's onClick in BottomSheetContent.
 */
package app.auth

object EmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
