// Stand-in for androidx.compose.runtime.CompositionContext (Compose runtime): the parent a
// subcomposition hangs from (rememberCompositionContext). Here it names the composition whose
// composition locals a child composition starts from.
package androidx.compose.runtime;

public class CompositionContext {
    final CompositionImpl composition;

    public CompositionContext(CompositionImpl composition) {
        this.composition = composition;
    }

    public CompositionImpl getComposition() {
        return composition;
    }

    /** The movable content state waiting to move into this context: none here (content runs where it is). */
    public MovableContentState movableContentStateResolve() {
        return null;
    }
}
