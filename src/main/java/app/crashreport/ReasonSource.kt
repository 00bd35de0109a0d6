/*
 * Maps an integer type to an exit reason label and the function object kept alongside it. The type
 * is read once in the constructor, and both values are then fixed.
 */
package app.crashreport

import app.config.DefaultConfigSupplier
import app.factory2.TrueProvider
import app.flags.AlwaysFalseProvider
import app.flags.ExitReasonProvider
import app.termination.TerminationExitReasonSource

/**
 * Pairs an exit reason label with the supplier used for it, both chosen by the given type.
 */
class ReasonSource(type: Int) : ExitReasonProvider {
    val label: String
    val mapper: Function<*>

    init {
        // Only 1 to 4 have their own branch. 0, 5 and any other value fall through to "anr".
        when (type) {
            1 -> {
                label = "ndk"
                mapper = TrueProvider
            }
            2 -> {
                label = "unknown"
                mapper = AlwaysFalseProvider
            }
            3 -> {
                label = "crash"
                mapper = DefaultConfigSupplier
            }
            4 -> {
                label = "termination"
                mapper = TerminationExitReasonSource
            }
            else -> {
                label = "anr"
                mapper = AnrInfoProvider
            }
        }
    }
}
