// Stand-in for androidx.compose.runtime.Composition (Compose runtime): content that runs on a composer.
package androidx.compose.runtime;

public interface Composition {
    void setContent(Object content);

    void dispose();

    boolean isDisposed();
}
