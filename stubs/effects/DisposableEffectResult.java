// Stand-in for effects.DisposableEffectResult, a name the code gives the result of rememberSaveable's
// registration effect (Compose runtime-saveable): made with the value provider, the registry and the
// key; disposing it ends the registration: the key's provider leaves the holder (app.state.SaverRegistry),
// so the key can be registered again.
package effects;

public final class DisposableEffectResult implements androidx.compose.runtime.DisposableEffectResult {
    public final Object provider;
    public final Object registry;
    public final Object key;
    public final int kind;

    public DisposableEffectResult(Object provider, Object registry, Object key, int kind) {
        this.provider = provider;
        this.registry = registry;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (registry instanceof app.state.SaverRegistry) {
            ((app.state.SaverRegistry) registry).registered.remove(key);
        }
    }
}
