// Stand-in for androidx.compose.runtime.Composable (Compose runtime): a marker only; no compiler plugin
// runs, so a @Composable function or lambda is an ordinary one.
package androidx.compose.runtime

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER
)
annotation class Composable
