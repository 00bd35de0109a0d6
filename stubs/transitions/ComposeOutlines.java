// Stand-in for transitions.ComposeOutlines, a made-up name the code gives R8 outlines of Compose ui's inline Layout code (see adapters.LayoutOutlines).
package transitions;

public final class ComposeOutlines extends adapters.LayoutOutlines {
    private ComposeOutlines() {
    }
}
