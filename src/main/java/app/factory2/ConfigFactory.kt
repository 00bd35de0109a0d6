/*
 * Returns a newly constructed default DiagnosticsConfig every time it is invoked.
 */
package app.factory2

import app.diagnostics.DiagnosticsConfig

internal object ConfigFactory : Function0<DiagnosticsConfig> {

  override fun invoke() = DiagnosticsConfig()
}
