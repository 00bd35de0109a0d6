// Stand-in for Compose foundation's KeyboardOptions under the made-up name foundation.InputOptions the code gives
// it: the options from keyboard type and IME action codes with the defaults mask (as e0.x0_2.a).
package foundation

import androidx.compose.foundation.text.KeyboardOptions

fun InputOptions(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions = e0.x0_2.a(keyboardType, imeAction, mask)
