// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec<IntOffset> (Compose animation) under the made-up
// name anim.MotionSpec: the spec a lazy list item's child moves to its new place with (what
// LazyItemScope.animateItemPlacement gives it), read by app.core.LazyListMeasureState.
package anim;

import androidx.compose.animation.core.FiniteAnimationSpec;

public interface MotionSpec extends FiniteAnimationSpec<Object> {
}
