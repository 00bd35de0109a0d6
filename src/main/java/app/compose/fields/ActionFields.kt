@file:JvmName("ActionFields")

package app.compose.fields

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.ui.Modifier

// The app's own action controls (kotlinx.coroutines.c0_2.m and kotlin.jvm.internal.k_2.f in the
// compiled code): a full-width action button and a read-only field that opens a picker.

/** An action button with its text; a disabled one ignores presses. */
fun actionButton(modifier: Modifier?, text: String, onClick: () -> Unit, enabled: Boolean) {
    Button(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled) { Text(text) }
}

/**
 * A read-only field with its title, showing value (else placeholder); pressing it runs onClick
 * (which opens the date or time picker that sets the value).
 */
fun pickerField(modifier: Modifier?, title: String, value: String?, placeholder: String?, onClick: () -> Unit) {
    Column(modifier ?: Modifier) {
        Text(title)
        Button(onClick = onClick) { Text(if (value.isNullOrEmpty()) placeholder ?: "" else value) }
    }
}
