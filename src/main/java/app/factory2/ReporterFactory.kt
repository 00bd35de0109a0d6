/*
 * Creates a new CrashDiagnosticsHandler with no arguments on every invocation.
 */
package app.factory2

import app.diagnostics.CrashDiagnosticsHandler

internal object ReporterFactory : Function0<CrashDiagnosticsHandler> {

  override fun invoke() = CrashDiagnosticsHandler()
}
