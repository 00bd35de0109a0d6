// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem.PinnedHandle (Compose
// foundation) under its shrunk name w_2: b() releases the hold.
package androidx.compose.foundation.lazy.layout;

public interface w_2 {
    void b();
}
