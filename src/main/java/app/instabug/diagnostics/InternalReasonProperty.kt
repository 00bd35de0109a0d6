/*
 * Exposes the internal reason code of a DiagnosticEvent as a plain getter.
 */
package app.instabug.diagnostics

import app.diagnostics.DiagnosticEvent

/**
 * Reads [DiagnosticEvent.internalReason].
 */
object InternalReasonProperty {
    fun get(wrapper: DiagnosticEvent): Int = wrapper.internalReason
}
