/*
 * Registers a provider under a key when run as a disposable effect. A key that is already
 * registered fails with IllegalArgumentException. Otherwise the key is removed from unclaimed and
 * mapped to the provider, and the result carries provider, registry and key.
 */
package app.state

import effects.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope as ComposeUtils
class KeyRegistration(
    @JvmField val registry: SaverRegistry,
    @JvmField val key: Any?,
    @JvmField val provider: SaveableProvider
) : (ComposeUtils) -> DisposableEffectResult {
    override fun invoke(scope: ComposeUtils): DisposableEffectResult {
        // there is a clash if we have already registered the key.
        require(key !in registry.registered) {
            "Key $key was used multiple times "
        }
        registry.unclaimed.remove(key)
        registry.registered[key] = provider
        return DisposableEffectResult(provider, registry, key, 1)
    }
}
