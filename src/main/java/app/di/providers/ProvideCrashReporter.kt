/*
 * Builds a new CrashReporter on each call, running on the ordered executor from
 * CoreExecutor.getInstance().
 */
package app.di.providers

import crash.reporting.CrashReporter
import app.executor.CoreExecutor

object ProvideCrashReporter : Function0<CrashReporter> {
    override fun invoke(): CrashReporter {
        return CrashReporter(
            CoreExecutor.getInstance().orderedExecutor
        )
    }
}
