@file:JvmName("OptionLists")

package app.compose.fields

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

// The app's own option list (e0.g1_2.e in the compiled code): the type, wind direction, recently used
// and disease lists of the forms.

/**
 * A titled list of options; pressing one puts it into the selection state and then runs onPick (the
 * screen's handler, which reads the selection).
 */
fun optionList(modifier: Modifier?, title: String, items: List<*>, selection: MutableState<Any?>?, onPick: (Any?) -> Unit) {
    Column(modifier ?: Modifier) {
        Text(title)
        for (item in items) {
            Button(onClick = {
                selection?.value = item
                onPick(item)
            }) { Text(item.toString()) }
        }
    }
}
