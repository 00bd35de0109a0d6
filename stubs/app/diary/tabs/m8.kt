// Stand-in for the shrunk app.diary.tabs.m8, Compose material's text-field decoration box lambda (the
// block TextField hands BasicTextField, TextFieldDefaults.TextFieldDecorationBox): called with the
// inner text field, the composer and the changed flags, it shows the leading content, the inner text
// field, the placeholder while the text is empty, the trailing content and the supporting content.
// Nothing is drawn (see the BasicTextField stand-in); the parts are run with the composer. kind 1 is
// the variant its one caller (the app's TreatmentFieldLambda) builds.
package app.diary.tabs

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

class m8(
    val value: TextFieldValue,
    val enabled: Boolean,
    val singleLine: Boolean,
    val visualTransformation: VisualTransformation,
    val interactionSource: MutableInteractionSource,
    val isError: Boolean,
    val leadingContent: Function2<Composer, Int, Unit>?,
    val trailingContent: Function2<Composer, Int, Unit>?,
    val placeholder: Function2<Composer, Int, Unit>?,
    val supportingContent: Function2<Composer, Int, Unit>?,
    val colors: TextFieldColors,
    val changed: Int,
    val changed1: Int,
    val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(innerTextField: Any?, composer: Composer, changed: Int) {
        leadingContent?.invoke(composer, 0)
        ComposerImpl.invokeComposable(composer, innerTextField)
        if (value.text.isEmpty()) placeholder?.invoke(composer, 0)
        trailingContent?.invoke(composer, 0)
        supportingContent?.invoke(composer, 0)
    }
}
