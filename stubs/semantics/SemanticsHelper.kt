// Stand-in for the semantics property setters of androidx.compose.ui.semantics (Compose ui) under
// the name semantics.SemanticsHelper the code gives them (also reached through
// app.semantics, app.ui.semantics and app.ui.compose): labels and descriptions are the content
// description, setText the text, setTag the test tag.
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

object SemanticsHelper {
    @JvmStatic
    fun setLabel(receiver: SemanticsPropertyReceiver, label: String) {
        receiver.contentDescription = label
    }

    @JvmStatic
    fun applyLabel(receiver: SemanticsPropertyReceiver, label: String) = setLabel(receiver, label)

    @JvmStatic
    fun setContentDescription(receiver: SemanticsPropertyReceiver, description: String) = setLabel(receiver, description)

    @JvmStatic
    fun contentDescription(receiver: SemanticsPropertyReceiver, description: String) = setLabel(receiver, description)

    @JvmStatic
    fun setDescription(receiver: SemanticsPropertyReceiver, description: String) = setLabel(receiver, description)

    @JvmStatic
    fun setText(receiver: SemanticsPropertyReceiver, text: String) {
        receiver.text = AnnotatedString(text)
    }

    @JvmStatic
    fun setTag(receiver: SemanticsPropertyReceiver, tag: String) {
        receiver.testTag = tag
    }
}
