// Stand-in for AnimatedVisibility's expand/shrink modifier (Compose animation, ExpandShrinkModifier) under the made-up
// name adapters.ExpandShrinkState: the expand and shrink size changes in effect (states of adapters.SizeChange), the
// alignment the content is aligned by now and the state of the one it moves to; adapters.OffsetAnimator computes the
// content's size and offset per visibility phase from them.
package adapters

import androidx.compose.runtime.State

class ExpandShrinkState(
    val expand: State<SizeChange?>,
    val shrink: State<SizeChange?>,
    val alignmentState: State<Any?>
) {
    var currentAlignment: Any? = null
}
