/*
 * Gives a semantics node the fixed content description of the menu bar's logout section; being
 * stateless, one object serves every use.
 */
package app.auth

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object LogoutSectionSemanticsLambda : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        semanticsScope.contentDescription = "Menu Bar Logout section"
    }
}
