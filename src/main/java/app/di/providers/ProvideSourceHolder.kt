/*
 * Builds a new SourceHolder on each call around the device info provider that DiProvider returns.
 */
package app.di.providers

import app.crashdata.SourceHolder
import app.di.DiProvider

object ProvideSourceHolder: Function0<SourceHolder> {
    override fun invoke(): SourceHolder {
        return SourceHolder(
            DiProvider.getDeviceInfoProvider()
            )
    }
}
