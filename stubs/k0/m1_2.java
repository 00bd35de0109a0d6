// Stand-in for the shrunk k0.m1_2, androidx.compose.runtime.RecomposeScopeImpl (Compose runtime): what
// endRestartGroup (w()) returns; the code stores its restart block in d.
package k0;

public class m1_2 extends ComposeScopeUpdater {
    public kotlin.jvm.functions.Function2 d;
}
