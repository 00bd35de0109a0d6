/*
 * Turns an exit reason code into a CalibrationDiagnosticEvent tagged "captured" and "os", with the
 * reason chosen by the code.
 */
package app.instabug.diagnostics

import app.crashreport.ReasonSource
import app.factory2.NativeCrashReasonFactory
import app.flags.ExitReasonProvider
import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent

/** Builds the [CalibrationDiagnosticEvent] for an exit reason code. */
object ExitReasonMapperFactory : (Int) -> CalibrationDiagnosticEvent {
    override fun invoke(term: Int): CalibrationDiagnosticEvent = CalibrationDiagnosticEvent(
        when (term) {
            10 -> ReasonSource(4)
            4 -> ReasonSource(3)
            5 -> NativeCrashReasonFactory.invoke() as ExitReasonProvider
            6 -> ReasonSource(0)
            else -> ReasonSource(2)
        },
        "captured",
        "os",
    )
}
