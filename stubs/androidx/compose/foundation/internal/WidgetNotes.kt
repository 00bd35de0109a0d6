// Helper of the Compose foundation, material and animation stand-ins (no class of the real library):
// widgets draw nothing; through this helper they note on the runtime's ShownScreen what the screen
// shows (texts) and what a person can do with it (controls with their click, value and check
// handlers, fields, open dialogs, sheets and menus), so that a run can read a screen and press its
// controls. A control with no label of its own is labelled by the texts shown inside its content.
package androidx.compose.foundation.internal

import androidx.compose.foundation.clickableOf
import androidx.compose.runtime.standin.ShownScreen
import androidx.compose.ui.Modifier

object WidgetNotes {
    /** A text on the screen; it also becomes part of the label of the controls around it. */
    @JvmStatic
    fun text(text: String) {
        ShownScreen.current().text(text)
    }

    /**
     * Runs content; when onClick is given, notes a control of kind (a disabled one keeps no handler)
     * labelled label, or else by the texts shown inside content.
     */
    @JvmStatic
    fun <T> control(kind: String, label: String?, enabled: Boolean, onClick: (() -> Unit)?, content: () -> T): T {
        if (onClick == null) return content()
        val screen = ShownScreen.current()
        val handler: (() -> Unit)? = if (enabled) onClick else null
        val state = if (enabled) null else "disabled"
        if (label != null) {
            screen.control(kind, label, state, handler)
            return content()
        }
        screen.open(kind, state, handler)
        try {
            return content()
        } finally {
            screen.close()
        }
    }

    /** Runs a layout's content; a layout whose modifier is clickable is noted as a control. */
    @JvmStatic
    fun <T> layout(kind: String, modifier: Modifier, content: () -> T): T {
        val click = clickableOf(modifier)
        return control(kind, click?.onClickLabel, click?.enabled ?: true, click?.onClick, content)
    }

    /** A field, checkbox, switch or choice showing value; onValueChange is what entering a new value calls. */
    @JvmStatic
    fun value(kind: String, label: String?, value: Any?, enabled: Boolean, onValueChange: ((Nothing) -> Unit)?) {
        ShownScreen.current().control(kind, label ?: "", value, if (enabled) onValueChange else null)
    }

    /**
     * A field showing value, labelled by the texts its label content shows (its label or placeholder);
     * onValueChange is what entering a new value calls (none while disabled or read-only).
     */
    @JvmStatic
    fun field(kind: String, value: Any?, enabled: Boolean, onValueChange: ((Nothing) -> Unit)?, labelContent: () -> Unit) {
        val screen = ShownScreen.current()
        screen.open(kind, value, if (enabled) onValueChange else null)
        try {
            labelContent()
        } finally {
            screen.close()
        }
    }

    /** An icon's description (if any): shown, and part of the label of the control around it. */
    @JvmStatic
    fun icon(contentDescription: String?) {
        if (!contentDescription.isNullOrBlank()) text(contentDescription)
    }

    /**
     * A dialog, sheet, menu or drawer that is open while content runs: noted with what dismisses it
     * (or null), and labelled by the texts shown inside it.
     */
    @JvmStatic
    fun <T> open(kind: String, onDismiss: (() -> Unit)?, content: () -> T): T {
        val screen = ShownScreen.current()
        screen.open(kind, "open", onDismiss)
        try {
            return content()
        } finally {
            screen.close()
        }
    }
}
