// Stand-in for androidx.compose.ui.focus (Compose ui): FocusRequester, FocusState, FocusDirection,
// FocusManager, FocusProperties and the focus modifiers. There is no focus tree: a FocusRequester
// knows whether it holds the focus of its composition's host, requestFocus takes it (calling the
// onFocusChanged handlers attached with it), clearFocus drops it, and moveFocus asks the handler
// registered for the direction (if any).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** The focus state handed to onFocusChanged. */
interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
    val isCaptured: Boolean
}

/** Active (focused) or Inactive; its shrunk name is y0.o_2. */
enum class FocusStateImpl(override val isFocused: Boolean) : y0.o_2 {
    Active(true),
    Inactive(false);

    override val hasFocus: Boolean get() = isFocused
    override val isCaptured: Boolean get() = false
}

@JvmInline
value class FocusDirection(val value: Int) {
    override fun toString(): String = when (value) {
        1 -> "Next"
        2 -> "Previous"
        3 -> "Left"
        4 -> "Right"
        5 -> "Up"
        6 -> "Down"
        7 -> "Enter"
        8 -> "Exit"
        else -> "Invalid FocusDirection"
    }

    companion object {
        val Next = FocusDirection(1)
        val Previous = FocusDirection(2)
        val Left = FocusDirection(3)
        val Right = FocusDirection(4)
        val Up = FocusDirection(5)
        val Down = FocusDirection(6)
        val Enter = FocusDirection(7)
        val Exit = FocusDirection(8)
    }
}

interface FocusManager {
    fun clearFocus(force: Boolean = false)

    fun moveFocus(focusDirection: FocusDirection): Boolean
}

/** One composition's focus: the requester that holds it. */
open class FocusOwner : FocusManager, y0.f_2, filters.TreatmentFilterState {
    var focused: FocusRequester? = null
        internal set

    override fun clearFocus(force: Boolean) {
        focused?.let { it.owner = null; focused = null; it.notifyListeners() }
    }

    /** Moves focus to the requester set for [focusDirection] on the focused one, if any. */
    override fun moveFocus(focusDirection: FocusDirection): Boolean {
        val target = focused?.properties?.targetFor(focusDirection) ?: return false
        target.requestFocus()
        return true
    }
}

open class FocusRequester : y0.k_2 {
    internal var owner: FocusOwner? = null
    internal val listeners = ArrayList<(FocusState) -> Unit>()
    internal var properties: FocusPropertiesImpl? = null

    val isFocused: Boolean get() = owner != null

    /** Takes the focus of the running composition's host (or of the process when none runs). */
    fun requestFocus() {
        val focusOwner = currentFocusOwner()
        val previous = focusOwner.focused
        if (previous === this) return
        previous?.let { it.owner = null; it.notifyListeners() }
        focusOwner.focused = this
        owner = focusOwner
        notifyListeners()
    }

    fun freeFocus(): Boolean {
        owner?.clearFocus(false) ?: return false
        return true
    }

    fun captureFocus(): Boolean = isFocused

    override fun c() = requestFocus()

    /** freeFocus(), under the shrunk name the decompiled code calls. */
    fun b(): Boolean = freeFocus()

    internal fun notifyListeners() {
        val state = if (isFocused) FocusStateImpl.Active else FocusStateImpl.Inactive
        listeners.toList().forEach { it(state) }
    }

    companion object {
        val Default: FocusRequester = FocusRequester()
    }
}

/** Which requester focus goes to from this one, per direction. */
interface FocusProperties {
    var next: FocusRequester
    var previous: FocusRequester
    var canFocus: Boolean
}

class FocusPropertiesImpl : FocusProperties, y0.g_2 {
    override var next: FocusRequester = FocusRequester.Default
    override var previous: FocusRequester = FocusRequester.Default
    override var canFocus: Boolean = true

    fun targetFor(direction: FocusDirection): FocusRequester? = when (direction) {
        FocusDirection.Next -> next
        FocusDirection.Previous -> previous
        else -> null
    }.takeIf { it !== FocusRequester.Default }
}

private val processFocusOwner = FocusOwner()

/** The FocusOwner of the running composition (LocalFocusManager's value), else one per process. */
fun currentFocusOwner(): FocusOwner {
    val composer = androidx.compose.runtime.ComposerImpl.current()
    if (composer != null) {
        val manager = composer.consume(androidx.compose.ui.platform.LocalFocusManager)
        if (manager is FocusOwner) return manager
    }
    return processFocusOwner
}

/** A modifier that ties [focusRequester] to its content. */
class FocusRequesterElement(val focusRequester: FocusRequester) : Modifier.Element

/** A modifier that reports focus changes to [onFocusChanged]. */
class FocusChangedElement(val onFocusChanged: (FocusState) -> Unit) : Modifier.Element

/** A modifier that sets the focus properties of its content. */
class FocusPropertiesElement(val scope: (FocusProperties) -> Unit) : Modifier.Element

fun Modifier.focusRequester(focusRequester: FocusRequester): v0.l_2 =
    androidx.compose.ui.chain(this, FocusRequesterElement(focusRequester))

fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): v0.l_2 =
    androidx.compose.ui.chain(this, FocusChangedElement(onFocusChanged))

fun Modifier.focusProperties(scope: FocusProperties.() -> Unit): v0.l_2 =
    androidx.compose.ui.chain(this, FocusPropertiesElement(scope))

/**
 * Wires the focus elements of [modifier] together: each requester gets the focus handlers and
 * properties given with it. Called when a layout node takes its modifier.
 */
fun attachFocus(modifier: Modifier) {
    val elements = modifier.foldIn(ArrayList<Modifier.Element>()) { list, e -> list.add(e); list }
    val requesters = elements.filterIsInstance<FocusRequesterElement>().map { it.focusRequester }
    if (requesters.isEmpty()) return
    val handlers = elements.filterIsInstance<FocusChangedElement>().map { it.onFocusChanged }
    val properties = FocusPropertiesImpl()
    elements.filterIsInstance<FocusPropertiesElement>().forEach { it.scope(properties) }
    for (requester in requesters) {
        requester.listeners.clear()
        requester.listeners.addAll(handlers)
        requester.properties = properties
    }
}
