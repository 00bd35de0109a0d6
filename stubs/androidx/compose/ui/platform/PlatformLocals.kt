// Stand-in for the platform composition locals of androidx.compose.ui.platform (Compose ui):
// LocalContext, LocalConfiguration, LocalLifecycleOwner, LocalView, LocalSavedStateRegistryOwner,
// LocalDensity, LocalLayoutDirection, LocalViewConfiguration, LocalFocusManager,
// LocalSoftwareKeyboardController and LocalFontFamilyResolver. Their defaults come from the host of
// the running composition (the activity setContent was called on): its context, resources,
// configuration and display metrics, read when a composition first asks.
package androidx.compose.ui.platform

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner

/** The host of the running composition (an activity, a view), or null outside composition. */
fun compositionHost(): Any? = ComposerImpl.current()?.composition?.host

private fun hostContext(): Context = when (val host = compositionHost()) {
    is Context -> host
    is View -> host.context
    else -> error("CompositionLocal LocalContext not present")
}

private fun <T> local(default: () -> T): k0.CompositionLocalKey<T> = StaticProvidableCompositionLocal(default)

val LocalContext: k0.CompositionLocalKey<Context> = local { hostContext() }

val LocalConfiguration: k0.CompositionLocalKey<Configuration> = local { Configuration(hostContext().resources.configuration) }

val LocalLifecycleOwner: k0.CompositionLocalKey<LifecycleOwner> = local {
    compositionHost() as? LifecycleOwner ?: error("CompositionLocal LocalLifecycleOwner not present")
}

/** The host's own view: an activity's decor view, or the host view. */
val LocalView: k0.CompositionLocalKey<View> = local {
    when (val host = compositionHost()) {
        is Activity -> host.window.decorView
        is View -> host
        else -> error("CompositionLocal LocalView not present")
    }
}

/** The host as a saved-state owner (whatever the host is). */
val LocalSavedStateRegistryOwner: k0.CompositionLocalKey<Any> = local {
    compositionHost() ?: error("CompositionLocal LocalSavedStateRegistryOwner not present")
}

val LocalDensity: k0.CompositionLocalKey<Density> = local {
    val resources = hostContext().resources
    Density(resources.displayMetrics.density, resources.configuration.fontScale)
}

val LocalLayoutDirection: k0.CompositionLocalKey<LayoutDirection> = local {
    if (hostContext().resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl
    else LayoutDirection.Ltr
}

val LocalViewConfiguration: k0.CompositionLocalKey<ViewConfiguration> = local {
    AndroidViewConfiguration(android.view.ViewConfiguration.get(hostContext()))
}

val LocalFocusManager: k0.CompositionLocalKey<androidx.compose.ui.focus.FocusManager> = local { FocusOwner() }

val LocalSoftwareKeyboardController: k0.CompositionLocalKey<SoftwareKeyboardController?> = local { KeyboardController() }

/** Font families are not loaded in this stand-in; the resolver is a plain marker. */
val LocalFontFamilyResolver: k0.CompositionLocalKey<Any> = local { Any() }

/** Autofill is not used in this stand-in; the tree is a plain marker. */
val LocalAutofillTree: k0.CompositionLocalKey<Any> = local { Any() }

/** The Java facade the Kotlin code names for the platform locals. */
object CompositionLocalsKt {
    @JvmStatic
    val LocalDensity: k0.CompositionLocalKey<Density> get() = androidx.compose.ui.platform.LocalDensity

    @JvmStatic
    val LocalLayoutDirection: k0.CompositionLocalKey<LayoutDirection> get() = androidx.compose.ui.platform.LocalLayoutDirection

    @JvmStatic
    val LocalViewConfiguration: k0.CompositionLocalKey<ViewConfiguration> get() = androidx.compose.ui.platform.LocalViewConfiguration
}
