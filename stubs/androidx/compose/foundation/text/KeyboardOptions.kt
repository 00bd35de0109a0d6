// Stand-in for androidx.compose.foundation.text's KeyboardOptions, KeyboardActions and
// KeyboardActionScope (Compose foundation): the keyboard a field asks for (type, action key) and what
// the action keys do. The shrunk form is e0.x0_2 (a = options from the codes the shrinker keeps,
// e = Default).
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

class KeyboardOptions(
    val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Default,
) {
    override fun toString(): String = "KeyboardOptions(keyboardType=$keyboardType, imeAction=$imeAction)"

    companion object {
        val Default: KeyboardOptions = KeyboardOptions()

        /** Options from the codes of KeyboardType (1 Text, 3 Number, 8 NumberPassword) and ImeAction (6 Next, 7 Done). */
        @JvmStatic
        fun fromCodes(keyboardType: Int, imeAction: Int): KeyboardOptions = KeyboardOptions(
            when (keyboardType) {
                3 -> KeyboardType.Number
                8 -> KeyboardType.NumberPassword
                else -> KeyboardType.Text
            },
            when (imeAction) {
                6 -> ImeAction.Next
                7 -> ImeAction.Done
                else -> ImeAction.Default
            },
        )
    }
}

/** The receiver of the action-key handlers. */
interface KeyboardActionScope {
    fun defaultKeyboardAction(imeAction: ImeAction)
}

class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
) {
    companion object {
        val Default: KeyboardActions = KeyboardActions()
    }
}
