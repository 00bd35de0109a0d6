/*
 * Hands out AnrServiceLocator's ANR configurations provider; used as the initializer of a lazy.
 */
package app.event

import anrconfig.AnrConfigurationsProvider
import anrlocator.AnrServiceLocator

object DefaultInstanceGetter : () -> AnrConfigurationsProvider {
    override fun invoke(): AnrConfigurationsProvider = AnrServiceLocator.getConfigurationsProvider()
}
