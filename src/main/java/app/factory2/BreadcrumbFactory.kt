/*
 * Supplies a new ReasonSource, built with argument 1, on each invocation.
 */
package app.factory2

import app.crashreport.ReasonSource

internal object BreadcrumbFactory : Function0<ReasonSource> {

  override fun invoke() = ReasonSource(1)
}
