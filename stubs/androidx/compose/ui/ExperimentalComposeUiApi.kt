// Stand-in for androidx.compose.ui.ExperimentalComposeUiApi (Compose ui): the opt-in marker of
// experimental ui API.
package androidx.compose.ui

@RequiresOptIn("This API is experimental and is likely to change in the future.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalComposeUiApi
