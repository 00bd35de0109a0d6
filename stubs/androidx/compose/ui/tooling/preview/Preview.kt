// Stand-in for androidx.compose.ui.tooling.preview.Preview (Compose ui tooling): marks a composable
// shown in the IDE's preview; it has no effect at run time.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
@Repeatable
annotation class Preview(
    val name: String = "",
    val group: String = "",
    val showBackground: Boolean = false,
    val backgroundColor: Long = 0,
    val showSystemUi: Boolean = false,
    val widthDp: Int = -1,
    val heightDp: Int = -1
)
