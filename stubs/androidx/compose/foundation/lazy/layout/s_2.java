// Stand-in for the item count of a lazy layout's semantics (Compose foundation) under its shrunk name
// s_2: e() is the number of items a scroll-to-index action may go to.
package androidx.compose.foundation.lazy.layout;

public interface s_2 {
    int e();
}
