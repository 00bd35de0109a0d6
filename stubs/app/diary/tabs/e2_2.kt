// Stand-in for androidx.compose.material.DefaultTextFieldColors (Compose material) under the shrunk
// name app.diary.tabs.e2_2: the colours of a text field as given (o is the background), a(isError,
// composer) the cursor colour as a state.
package app.diary.tabs

import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

class e2_2(
    val textColor: Color,
    val o: Color,
    val cursorColor: Color,
    val focusedIndicatorColor: Color,
    val unfocusedIndicatorColor: Color,
    val placeholderColor: Color,
) : TextFieldColors {
    /** The cursor colour (no separate error colour is kept), as a state. */
    fun a(isError: Boolean, composer: Composer): State<Color> = mutableStateOf(cursorColor)
}
