/*
 * Builds a new ReportFactory on every call and caches nothing.
 */
package app.di.providers

object ProvideReportFactory : Function0<ReportFactory> {
    override fun invoke(): ReportFactory {
        return ReportFactory()
    }

}
