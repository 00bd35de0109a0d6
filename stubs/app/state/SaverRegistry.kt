// Stand-in for the saveable state holder of Compose runtime-saveable (SaveableStateHolderImpl) under the
// made-up name app.state.SaverRegistry, with its helpers' made-up names (CanBeSaved, SaverScope,
// SaverEntry, SaveableProvider). app.state's decompiled pieces (KeyRegistration, SaveableFilter,
// SaverRegistryFactory, SaverInvocation, ListSaver) work on it: the states kept for keys that have not
// come back yet, the providers registered per key, and the parent registry's rule for what can be saved.
package app.state

/** Whether a value can be saved (SaveableStateRegistry.canBeSaved). */
fun interface CanBeSaved {
    fun canSave(value: Any): Boolean
}

/** The scope a saver runs in: its registry says what can be saved. */
class SaverScope(@JvmField val registry: CanBeSaved) : androidx.compose.runtime.saveable.SaverScope {
    override fun canBeSaved(value: Any): Boolean = registry.canSave(value)
}

/** A saver: turns a value into what is kept (rememberSaveable's saver). */
class SaverEntry(@JvmField val saver: (SaverScope, Any?) -> Any?)

/** What a registered key provides (the per-key registry holder). */
open class SaveableProvider

/**
 * The holder: [unclaimed] keeps saved states for keys not shown now, [registered] the provider of each
 * key shown now (a key is registered once), [requirements] the parent registry's rule (none: all values
 * can be saved).
 */
class SaverRegistry(@JvmField val unclaimed: MutableMap<Any?, Any?>) {
    @JvmField val registered: MutableMap<Any?, SaveableProvider> = LinkedHashMap()
    @JvmField var requirements: CanBeSaved? = null
}
