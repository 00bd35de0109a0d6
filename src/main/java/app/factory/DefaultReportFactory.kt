/*
 * Zero-argument function object that builds a new DefaultReport on every invoke.
 */
package app.factory

import kotlin.jvm.internal.Lambda

internal object DefaultReportFactory : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return DefaultReport()
    }
}
