/*
 * Sets one fixed accessibility content description on any semantics block that receives this
 * lambda.
 */
package app.auth

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal val menuBarSemantics2: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Menu Bar Dairy Dairy Webpage section"
}
