// Stand-in for Compose UI's PointerInteropFilter (androidx.compose.ui.input.pointer) under the shrunk name
// app.touch.TouchHolder: the interop filter keeps the MotionEvent handler its pointer events go to as a
// function-typed property (set by whoever installs the filter); its forwarding lambdas
// (app.touch.TouchEventForwarder) call it.
package app.touch

import android.view.MotionEvent

class TouchHolder {
    lateinit var onTouchEvent: (MotionEvent) -> Boolean
}
