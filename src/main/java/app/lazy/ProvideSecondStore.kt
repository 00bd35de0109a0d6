/*
 * Creates new AnrFeatureFlags on every call; the provider is visible only inside its module.
 */
package app.lazy

import app.anr.AnrFeatureFlags

internal object ProvideSecondStore: Function0<AnrFeatureFlags> {
    override fun invoke(): AnrFeatureFlags {
        return AnrFeatureFlags()
    }
}
