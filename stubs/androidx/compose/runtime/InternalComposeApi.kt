// Stand-in for androidx.compose.runtime.InternalComposeApi (Compose runtime): an opt-in marker only.
package androidx.compose.runtime

@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class InternalComposeApi
