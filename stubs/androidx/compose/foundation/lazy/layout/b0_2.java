// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState (Compose foundation) under
// its shrunk name b0_2: the items a lazy layout asks to compose ahead of a scroll.
package androidx.compose.foundation.lazy.layout;

public class b0_2 {
}
