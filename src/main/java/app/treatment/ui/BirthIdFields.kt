package app.treatment.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

/** The birth id's three parts ("A - B - C") side by side, each a text field on its own state. */
@Composable
fun BirthIdFields(modifier: Modifier, first: MutableState<TextFieldValue>, second: MutableState<TextFieldValue>, third: MutableState<TextFieldValue>) {
    Row(modifier = modifier) {
        TextField(value = first.value, onValueChange = { first.value = it }, label = { Text("BIRTH ID 1") })
        TextField(value = second.value, onValueChange = { second.value = it }, label = { Text("BIRTH ID 2") })
        TextField(value = third.value, onValueChange = { third.value = it }, label = { Text("BIRTH ID 3") })
    }
}
