/*
 * Builds a new ReportBuilder on every call and caches nothing.
 */
package app.di.providers

object ProvideReportBuilder : Function0<ReportBuilder> {
    override fun invoke(): ReportBuilder {
        return ReportBuilder()
    }

}
