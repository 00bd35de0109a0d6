package app.auth

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.ui.compose.SemanticsHelper
import app.ui.compose.SemanticsScope

object InfoIconSemanticsLambda : Lambda<Unit>(1), Function1<SemanticsScope, Unit> {
    override fun invoke(semanticsScope: SemanticsScope) {
        // Text read out by accessibility services for the info icon.
        SemanticsHelper.setContentDescription(semanticsScope, "info icon")
    }
}
