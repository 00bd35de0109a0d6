// Stand-in for androidx.compose.ui.semantics (Compose ui): semantics properties set on a modifier
// (content description, test tag, role, heading, text, click action ...). A semantics modifier
// runs its block into a SemanticsConfiguration when it is made and keeps it, so that a run can read
// what an element is called and press it (see collectSemantics).
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

/** The name of one semantics property. */
class SemanticsPropertyKey<T>(val name: String) {
    /**
     * Prints "SemanticsPropertyKey: " before the name, while the library's key prints
     * "AccessibilityKey: ". This key has no merge policy either, which the library's key uses to
     * combine values when descendants' semantics merge.
     */
    override fun toString(): String = "SemanticsPropertyKey: $name"
}

/** The receiver of semantics blocks: properties are set on it. */
interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

/** The properties one semantics block set. */
class SemanticsConfiguration : s1.h_2 {
    private val props = LinkedHashMap<SemanticsPropertyKey<*>, Any?>()

    var isMergingSemanticsOfDescendants: Boolean = false

    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        props[key] = value
    }

    operator fun contains(key: SemanticsPropertyKey<*>): Boolean = props.containsKey(key)

    @Suppress("UNCHECKED_CAST")
    fun <T> getOrNull(key: SemanticsPropertyKey<T>): T? = props[key] as T?

    operator fun <T> get(key: SemanticsPropertyKey<T>): T =
        getOrNull(key) ?: throw IllegalStateException("Key not present: $key")

    /** Every property set, by name. */
    fun toMap(): Map<String, Any?> = props.mapKeys { it.key.name }

    override fun toString(): String = props.entries.joinToString(", ", "SemanticsConfiguration(", ")") { "${it.key.name}=${it.value}" }
}

/** An action with an optional label, such as a click. */
class AccessibilityAction<T : Function<Boolean>>(val label: String?, val action: T?) {
    override fun toString(): String = "AccessibilityAction(label=$label, action=$action)"
}

object SemanticsProperties {
    val ContentDescription = SemanticsPropertyKey<List<String>>("ContentDescription")
    val StateDescription = SemanticsPropertyKey<String>("StateDescription")
    val TestTag = SemanticsPropertyKey<String>("TestTag")
    val Role = SemanticsPropertyKey<Role>("Role")
    val Heading = SemanticsPropertyKey<Unit>("Heading")
    val Text = SemanticsPropertyKey<List<AnnotatedString>>("Text")
    val Selected = SemanticsPropertyKey<Boolean>("Selected")
    val Error = SemanticsPropertyKey<String>("Error")
    val Disabled = SemanticsPropertyKey<Unit>("Disabled")
    val TestTagsAsResourceId = SemanticsPropertyKey<Boolean>("TestTagsAsResourceId")
    val IsPopup = SemanticsPropertyKey<Unit>("IsPopup")
}

object SemanticsActions {
    val OnClick = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("OnClick")
}

/** The role of an element (Button, Checkbox ...); a plain class so Java can pass it. */
class Role(val value: Int) {
    override fun equals(other: Any?): Boolean = other is Role && other.value == value

    override fun hashCode(): Int = value

    override fun toString(): String = when (value) {
        0 -> "Button"
        1 -> "Checkbox"
        2 -> "Switch"
        3 -> "RadioButton"
        4 -> "Tab"
        5 -> "Image"
        6 -> "DropdownList"
        else -> "Unknown"
    }

    companion object {
        val Button = Role(0)
        val Checkbox = Role(1)
        val Switch = Role(2)
        val RadioButton = Role(3)
        val Tab = Role(4)
        val Image = Role(5)
        val DropdownList = Role(6)
    }
}

private fun notReadable(): Nothing =
    throw UnsupportedOperationException("You cannot retrieve a semantics property directly - use one of the SemanticsConfiguration.getOr* methods instead")

var SemanticsPropertyReceiver.contentDescription: String
    get() = notReadable()
    set(value) {
        set(SemanticsProperties.ContentDescription, listOf(value))
    }

var SemanticsPropertyReceiver.stateDescription: String
    get() = notReadable()
    set(value) {
        set(SemanticsProperties.StateDescription, value)
    }

var SemanticsPropertyReceiver.testTag: String
    get() = notReadable()
    set(value) {
        set(SemanticsProperties.TestTag, value)
    }

var SemanticsPropertyReceiver.role: Role
    get() = notReadable()
    set(value) {
        set(SemanticsProperties.Role, value)
    }

var SemanticsPropertyReceiver.text: AnnotatedString
    get() = notReadable()
    set(value) {
        set(SemanticsProperties.Text, listOf(value))
    }

var SemanticsPropertyReceiver.selected: Boolean
    get() = notReadable()
    set(value) {
        set(SemanticsProperties.Selected, value)
    }

var SemanticsPropertyReceiver.testTagsAsResourceId: Boolean
    get() = notReadable()
    set(value) {
        set(SemanticsProperties.TestTagsAsResourceId, value)
    }

fun SemanticsPropertyReceiver.heading() {
    set(SemanticsProperties.Heading, Unit)
}

fun SemanticsPropertyReceiver.error(description: String) {
    set(SemanticsProperties.Error, description)
}

fun SemanticsPropertyReceiver.disabled() {
    set(SemanticsProperties.Disabled, Unit)
}

fun SemanticsPropertyReceiver.onClick(label: String? = null, action: (() -> Boolean)?) {
    set(SemanticsActions.OnClick, AccessibilityAction(label, action))
}

/** A modifier holding the semantics its block set. */
class SemanticsModifierElement(val mergeDescendants: Boolean, val properties: SemanticsPropertyReceiver.() -> Unit) : Modifier.Element {
    val configuration: SemanticsConfiguration = SemanticsConfiguration().also {
        it.isMergingSemanticsOfDescendants = mergeDescendants
        it.properties()
    }

    override fun toString(): String = "semantics($configuration)"
}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): v0.l_2 =
    androidx.compose.ui.chain(this, SemanticsModifierElement(mergeDescendants, properties))

/**
 * This is only semantics(false, properties). Compose's clearAndSetSemantics also clears the
 * semantics of the element's descendants, but here nothing below the element is dropped.
 */
fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): v0.l_2 = semantics(false, properties)

/** The semantics every element of [modifier] set, in one configuration (later elements win). */
fun collectSemantics(modifier: Modifier): SemanticsConfiguration {
    val all = SemanticsConfiguration()
    modifier.foldIn(all) { acc, element ->
        if (element is SemanticsModifierElement) {
            copyInto(element.configuration, acc)
        }
        acc
    }
    return all
}

@Suppress("UNCHECKED_CAST")
private fun copyInto(from: SemanticsConfiguration, to: SemanticsConfiguration) {
    val keys = listOf(
        SemanticsProperties.ContentDescription, SemanticsProperties.StateDescription, SemanticsProperties.TestTag,
        SemanticsProperties.Role, SemanticsProperties.Heading, SemanticsProperties.Text, SemanticsProperties.Selected,
        SemanticsProperties.Error, SemanticsProperties.Disabled, SemanticsProperties.TestTagsAsResourceId,
        SemanticsActions.OnClick
    ) as List<SemanticsPropertyKey<Any?>>
    for (key in keys) {
        if (key in from) to[key] = from.getOrNull(key)
    }
}
