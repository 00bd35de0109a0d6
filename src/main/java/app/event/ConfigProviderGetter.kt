/*
 * Hands out AnrServiceLocator's configuration handler; used as the initializer of a lazy.
 */
package app.event

import anrlocator.AnrServiceLocator
import configuration.ConfigurationHandler

object ConfigProviderGetter : () -> ConfigurationHandler {
    override fun invoke(): ConfigurationHandler = AnrServiceLocator.configurationHandler
}
