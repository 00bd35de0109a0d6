// Stand-in for androidx.compose.ui.platform.testTag (Compose ui): a modifier that sets the test tag
// semantics property.
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

fun Modifier.testTag(tag: String): v0.l_2 = semantics(false) { set(androidx.compose.ui.semantics.SemanticsProperties.TestTag, tag) }
