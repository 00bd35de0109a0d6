// Stand-in for androidx.compose.animation's AnimatedVisibility, AnimatedVisibilityScope and the enter and
// exit transitions (Compose animation): animations jump to their end, so the content runs when visible
// and is gone when not; a transition only records what the real one would do. The shrunk name
// kotlinx.coroutines.c0_2.k is AnimatedVisibility with a compiled content lambda.
package androidx.compose.animation

import androidx.compose.foundation.internal.WidgetNotes
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The receiver of AnimatedVisibility's content. */
interface AnimatedVisibilityScope

/** The scope handed to visible content. */
object AnimatedVisibilityScopeInstance : AnimatedVisibilityScope

/** How content appears: the parts that make it up. */
class EnterTransition(val parts: List<String>) {
    operator fun plus(enter: EnterTransition): EnterTransition = EnterTransition(parts + enter.parts)

    override fun toString(): String = parts.joinToString(" + ")
}

/** How content leaves: the parts that make it up. */
class ExitTransition(val parts: List<String>) {
    operator fun plus(exit: ExitTransition): ExitTransition = ExitTransition(parts + exit.parts)

    override fun toString(): String = parts.joinToString(" + ")
}

fun fadeIn(initialAlpha: Float = 0f): EnterTransition = EnterTransition(listOf("fadeIn($initialAlpha)"))

fun fadeOut(targetAlpha: Float = 0f): ExitTransition = ExitTransition(listOf("fadeOut($targetAlpha)"))

fun slideInVertically(initialOffsetY: (fullHeight: Int) -> Int = { -it / 2 }): EnterTransition =
    EnterTransition(listOf("slideInVertically"))

fun slideOutVertically(targetOffsetY: (fullHeight: Int) -> Int = { -it / 2 }): ExitTransition =
    ExitTransition(listOf("slideOutVertically"))

fun expandVertically(expandFrom: Alignment.Vertical = Alignment.Bottom): EnterTransition =
    EnterTransition(listOf("expandVertically"))

fun shrinkVertically(shrinkTowards: Alignment.Vertical = Alignment.Bottom): ExitTransition =
    ExitTransition(listOf("shrinkVertically"))

fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = shrinkVertically() + fadeOut(),
    content: AnimatedVisibilityScope.() -> Unit,
) {
    showAnimatedVisibility(visible, modifier) { AnimatedVisibilityScopeInstance.content() }
}

/** Runs content while visible (a clickable modifier makes it a control). */
fun showAnimatedVisibility(visible: Boolean, modifier: Modifier, content: () -> Unit) {
    if (visible) WidgetNotes.layout("animated", modifier, content)
}
