// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory (Compose foundation)
// under its shrunk name r_2: makes the content of a lazy layout's items.
package androidx.compose.foundation.lazy.layout;

public class r_2 {
}
