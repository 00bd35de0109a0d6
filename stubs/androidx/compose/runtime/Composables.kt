// Stand-in for the composable helpers of androidx.compose.runtime (Compose runtime, facade
// ComposablesKt): remember, key and currentComposer. Without the compiler plugin the source code
// passes no composer, so these use the composer running on this thread. Each remember opens a
// group keyed by its call site, so a remember in a branch keeps its own value when other
// branches come and go.
@file:JvmName("ComposablesKt")

package androidx.compose.runtime

/** The composer running content on this thread. */
val currentComposer: Composer
    @Composable get() = ComposerImpl.current()
        ?: throw IllegalStateException("currentComposer read outside a composition")

@Composable
fun <T> remember(calculation: () -> T): T = ComposerImpl.rememberAt(null, calculation)

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T =
    ComposerImpl.rememberAt(arrayOf(key1), calculation)

@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    ComposerImpl.rememberAt(arrayOf(key1, key2), calculation)

@Composable
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    ComposerImpl.rememberAt(arrayOf(key1, key2, key3), calculation)

@Composable
fun <T> remember(vararg keys: Any?, calculation: () -> T): T =
    ComposerImpl.rememberAt(arrayOf(*keys), calculation)

/** Runs block in a group told apart by keys, so its remembered values go with the keys. */
@Composable
fun <T> key(vararg keys: Any?, block: @Composable () -> T): T {
    val composer = ComposerImpl.current() ?: return block()
    composer.startMovableGroup(ComposerImpl.callSiteKey(), keys.toList())
    try {
        return block()
    } finally {
        composer.endMovableGroup()
    }
}

/** The value kept here unless invalid, else block's result, kept from now on. */
@Composable
fun <T> Composer.cache(invalid: Boolean, block: () -> T): T {
    @Suppress("UNCHECKED_CAST")
    return rememberedValue().let {
        if (invalid || it === Composer.Empty) {
            val value = block()
            updateRememberedValue(value)
            value
        } else {
            it as T
        }
    }
}
