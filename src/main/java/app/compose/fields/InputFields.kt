@file:JvmName("InputFields")

package app.compose.fields

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

// The app's titled input field in its compiled form (kotlin.jvm.internal.k_2.e): the land form's
// withholding period and the dose fields.

/** A titled field on the state's text; onChange, when given, gets the new value after each edit. */
@Suppress("UNCHECKED_CAST")
fun inputField(modifier: Modifier?, label: String, placeholder: String?, readOnly: Boolean, maxLength: Int,
               state: MutableState<Any?>, onChange: Any?) {
    labeledTextField(modifier ?: Modifier, label, placeholder, readOnly, maxLength, state) {
        (onChange as? (Any?) -> Any?)?.invoke(state.value)
    }
}
