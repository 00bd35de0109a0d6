// Stand-in for androidx.compose.runtime.CompositionLocal and its providers (Compose runtime): a value
// handed down the content without parameters. consume (or .current) finds the innermost value
// provided around the running code (CompositionLocalProvider), else the local's default, computed once
// per composition (so a default may depend on the composition's host, see standin.ShownScreen).
// The shrunk names extend these: k0.o2_2 (ProvidableCompositionLocal, "b" = provides) and k0.k1_2
// (ProvidedValue); both kinds of local made here are k0.CompositionLocalKey, which is a k0.o2_2.
@file:JvmName("CompositionLocalKt")

package androidx.compose.runtime

abstract class CompositionLocal<T> internal constructor(private val defaultFactory: () -> T) {
    /** The default, for a consume that finds no provided value. */
    fun defaultValue(): T = defaultFactory()

    val current: T
        @Composable get() {
            val composer = ComposerImpl.current() ?: return defaultValue()
            return composer.consume(this)
        }
}

abstract class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) :
    CompositionLocal<T>(defaultFactory) {

    @Suppress("UNCHECKED_CAST")
    infix fun provides(value: T): ProvidedValue<T> = k0.k1_2(this, value, true) as ProvidedValue<T>

    }

class DynamicProvidableCompositionLocal<T>(defaultFactory: () -> T) : k0.CompositionLocalKey<T>(defaultFactory)

class StaticProvidableCompositionLocal<T>(defaultFactory: () -> T) : k0.CompositionLocalKey<T>(defaultFactory)

open class ProvidedValue<T>(
    val compositionLocal: CompositionLocal<T>,
    val value: T,
    val canOverride: Boolean
)

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    DynamicProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    StaticProvidableCompositionLocal(defaultFactory)

/** Runs content in place with the values provided to it. */
@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = ComposerImpl.current()
    if (composer == null) {
        content()
        return
    }
    composer.startProviders(values)
    try {
        content()
    } finally {
        composer.endProviders()
    }
}

@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) {
    CompositionLocalProvider(*arrayOf(value), content = content)
}
