// Stand-in for androidx.compose.runtime.Applier (Compose runtime): receives the nodes a composition
// emits. Here nodes stay in the composer's groups; the root applier (k0.c_2) only keeps the tree.
package androidx.compose.runtime;

public interface Applier<N> {
    N getCurrent();

    void down(N node);

    void up();

    void insertTopDown(int index, N instance);

    void insertBottomUp(int index, N instance);
}
