package app.auth

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The farm header row's description (FarmSelectorContent mode 0). */
object RowSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        s1.q_2.c(scope, "Farm selection")
    }
}

/** The selected farm's name in the header, which opens the farm list. */
object FarmNameSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        s1.q_2.c(scope, "Selected farm")
    }
}

/** The header's text while the farms load. */
object LoadingTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        s1.q_2.c(scope, "Loading farm data")
    }
}
