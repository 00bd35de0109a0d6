package app.auth

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The OK button's description in the dialogs (ElrinexListSlotFactory variant 12, ComposableSingletons.okButtonLambda). */
object DorneRaCancelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        s1.q_2.c(scope, "OK button")
    }
}
