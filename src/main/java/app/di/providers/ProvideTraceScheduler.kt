/*
 * Builds a new TraceScheduler on each call, driven by the scheduled executor from
 * CoreExecutor.getInstance().
 */
package app.di.providers

import app.executor.CoreExecutor
import trace.TraceScheduler

object ProvideTraceScheduler: Function0<TraceScheduler> {
    override fun invoke(): TraceScheduler {
        val scheduledExecutor = CoreExecutor.getInstance().scheduledExecutor
        return TraceScheduler(scheduledExecutor)
    }
}
