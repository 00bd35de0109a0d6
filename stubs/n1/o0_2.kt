// Stand-in for Compose ui's OnGloballyPositionedModifier element under its shrunk name n1.o0_2: it
// keeps the block told of the layout's coordinates (never called: nothing is laid out).
package n1

import androidx.compose.ui.layout.OnGloballyPositionedElement

open class o0_2(onGloballyPositioned: Function1<*, *>) : OnGloballyPositionedElement(onGloballyPositioned)
