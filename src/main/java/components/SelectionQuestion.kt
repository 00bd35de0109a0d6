@file:JvmName("SelectionQuestions")

package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A question with one button per option (the form's yes/no questions); the option at
 * [selectedIndex] is the answer shown, and pressing another hands it to [onOptionSelected].
 */
@Composable
fun SelectionQuestion(
    modifier: Modifier,
    title: String,
    options: List<String>,
    selectedIndex: Int,
    onOptionSelected: (String) -> Unit,
) {
    Column(modifier = modifier) {
        Text(title)
        Row {
            options.forEachIndexed { index, option ->
                Button(onClick = { onOptionSelected(option) }, enabled = index != selectedIndex) { Text(option) }
            }
        }
    }
}
