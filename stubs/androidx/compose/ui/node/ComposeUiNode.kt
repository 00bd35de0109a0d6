// Stand-in for androidx.compose.ui.node.ComposeUiNode and LayoutNode (Compose ui): the node a Layout
// emits, and the setters the composer runs on it (Updater.set). Nothing is laid out or drawn: a
// node keeps what was set on it. When a node takes its modifier, the focus elements of the
// modifier are wired together and the semantics the app set on it (content description, test tag,
// text, click action) are noted on the screen of the running composition, so that a run can read
// and press them (androidx.compose.runtime.standin.ShownScreen).
package androidx.compose.ui.node

import androidx.compose.runtime.standin.ShownScreen
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.attachFocus
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsModifierElement
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface ComposeUiNode {
    var measurePolicy: MeasurePolicy?
    var layoutDirection: LayoutDirection
    var density: Density?
    var modifier: Modifier
    var viewConfiguration: ViewConfiguration?
    var compositeKeyHash: Int

    @Suppress("UNCHECKED_CAST")
    companion object {
        val Constructor: () -> ComposeUiNode get() = NodeConstructor as () -> ComposeUiNode
        val SetModifier: ComposeUiNode.(Modifier) -> Unit get() = NodeSetter.Modifier as ComposeUiNode.(Modifier) -> Unit
        val SetDensity: ComposeUiNode.(Density) -> Unit get() = NodeSetter.Density as ComposeUiNode.(Density) -> Unit
        val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit
            get() = NodeSetter.MeasurePolicy as ComposeUiNode.(MeasurePolicy) -> Unit
        val SetLayoutDirection: ComposeUiNode.(LayoutDirection) -> Unit
            get() = NodeSetter.LayoutDirection as ComposeUiNode.(LayoutDirection) -> Unit
        val SetViewConfiguration: ComposeUiNode.(ViewConfiguration) -> Unit
            get() = NodeSetter.ViewConfiguration as ComposeUiNode.(ViewConfiguration) -> Unit
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit get() = NodeSetter.CompositeKeyHash as ComposeUiNode.(Int) -> Unit
    }
}

/** A node of the layout tree; it keeps what its setters set (and any extra value by name). */
open class LayoutNode : ComposeUiNode {
    override var measurePolicy: MeasurePolicy? = null
    override var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    override var density: Density? = null
    override var viewConfiguration: ViewConfiguration? = null
    override var compositeKeyHash: Int = 0
    override var modifier: Modifier = Modifier
        set(value) {
            field = value
            attachFocus(value)
            noteSemantics(value)
        }

    /** Values set on the node under other names (lifecycle owner, saved-state owner ...). */
    val extras: MutableMap<String, Any?> = LinkedHashMap()

    override fun toString(): String = "LayoutNode(modifier=$modifier)"
}

/** Notes the semantics the app set on [modifier] on the running composition's screen. */
private fun noteSemantics(modifier: Modifier) {
    modifier.foldIn(Unit) { _, element ->
        if (element is SemanticsModifierElement) {
            val config = element.configuration
            val label = config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
                ?: config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
                ?: config.getOrNull(SemanticsProperties.TestTag)
            val click = config.getOrNull(SemanticsActions.OnClick)?.action
            if (label != null || click != null) {
                ShownScreen.current().control("semantics", label ?: "", config.getOrNull(SemanticsProperties.TestTag), click)
            }
        }
    }
}

/** ComposeUiNode.Constructor: makes a LayoutNode. Its shrunk and renamed types are p1.z_2 and node.NodeFactory. */
object NodeConstructor : p1.z_2, node.NodeFactory, nodes.NodeConstructor {
    override fun invoke(): Any = LayoutNode()
}

/** One of ComposeUiNode's setters: runs with the node and the value to set. */
class NodeSetter private constructor(private val name: String, private val set: (ComposeUiNode, Any?) -> Unit) :
    app.diary.tabs.r4_2, setters.NodeSetter {
    override fun invoke(node: Any?, value: Any?) {
        set(node as ComposeUiNode, value)
    }

    override fun toString(): String = "ComposeUiNode.Set$name"

    companion object {
        val Modifier = NodeSetter("Modifier") { node, value -> node.modifier = value as androidx.compose.ui.Modifier }
        val Density = NodeSetter("Density") { node, value -> node.density = value as androidx.compose.ui.unit.Density? }
        val MeasurePolicy = NodeSetter("MeasurePolicy") { node, value ->
            node.measurePolicy = value as androidx.compose.ui.layout.MeasurePolicy?
        }
        val LayoutDirection = NodeSetter("LayoutDirection") { node, value -> node.layoutDirection = value as g2.j_2 }
        val ViewConfiguration = NodeSetter("ViewConfiguration") { node, value ->
            node.viewConfiguration = value as? androidx.compose.ui.platform.ViewConfiguration
        }
        val CompositeKeyHash = NodeSetter("CompositeKeyHash") { node, value -> node.compositeKeyHash = value as Int }

        /** A setter that keeps the value on the node under [name]. */
        fun extra(name: String): NodeSetter = NodeSetter(name) { node, value -> (node as? LayoutNode)?.extras?.put(name, value) }

        @JvmField
        val LifecycleOwner = extra("LifecycleOwner")

        @JvmField
        val SavedStateRegistryOwner = extra("SavedStateRegistryOwner")
    }
}
