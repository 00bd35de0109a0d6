/*
 * Creates a fresh ReportStore per call, backing ServiceLocator's lazy ProviderSource.
 */
package app.sessions2

import stores.ReportStore

object ReportStoreFactory: () -> ReportStore {
    override fun invoke(): ReportStore = ReportStore()
}
