/*
 * Zero-argument function object that builds a new ReportBundle on every invoke.
 */
package app.factory

import kotlin.jvm.internal.Lambda

internal object ReportBundleFactory : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return ReportBundle()
    }
}
