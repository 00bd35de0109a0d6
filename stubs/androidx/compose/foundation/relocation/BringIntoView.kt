// Stand-in for androidx.compose.foundation.relocation (Compose foundation): BringIntoViewRequester,
// BringIntoViewResponder, their modifiers and the default parent. A requester asks the scrollable
// parents of its content to scroll it into view; nothing scrolls off screen here (every item of a list
// is shown), so a request finds its content already in view and returns.
package androidx.compose.foundation.relocation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect

interface BringIntoViewRequester {
    /** Scrolls rect of the content (or all of it) into view. */
    suspend fun bringIntoView(rect: Rect? = null)
}

fun BringIntoViewRequester(): BringIntoViewRequester = BringIntoViewRequesterImpl()

/** The requester BringIntoViewRequester() makes: the modifiers it was put on, whose content it brings into view. */
class BringIntoViewRequesterImpl : BringIntoViewRequester {
    val modifiers: MutableList<BringIntoViewRequesterModifier> = ArrayList()

    override suspend fun bringIntoView(rect: Rect?) {
    }
}

/** A parent that can scroll a child's area into view. */
interface BringIntoViewParent {
    suspend fun bringChildIntoView(localRect: () -> Rect?)
}

/** A scrollable that brings a child's area into view by scrolling. */
interface BringIntoViewResponder {
    suspend fun bringChildIntoView(localRect: () -> Rect?)
}

/** The parent used when no scrollable encloses the content: there is nothing to scroll. */
private object RootBringIntoViewParent : BringIntoViewParent {
    override suspend fun bringChildIntoView(localRect: () -> Rect?) {
    }
}

/** The parent a requester or responder falls back to. */
fun rememberDefaultBringIntoViewParent(composer: Composer? = null): BringIntoViewParent = RootBringIntoViewParent

/** The element a requester is put on: its content, asked to come into view through defaultParent. */
class BringIntoViewRequesterModifier(val defaultParent: BringIntoViewParent) : Modifier.Element

/** The element a responder is put on: its responder scrolls children into view, then asks defaultParent. */
class BringIntoViewResponderModifier(val defaultParent: BringIntoViewParent) : Modifier.Element {
    var responder: BringIntoViewResponder? = null
}
