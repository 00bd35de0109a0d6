/*
 * Semantics block that sets a fixed content description, with a trailing space, on list items that
 * apply it.
 */
package com.application.dairy.diary.montlynumber.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object MhcItemSemantics : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(scope: SemanticsPropertyReceiver) {
		scope.contentDescription = "MHC list item "
	}
}
