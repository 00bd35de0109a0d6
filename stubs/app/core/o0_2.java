// Stand-in for androidx.compose.foundation.lazy.LazyListState (Compose foundation) under the shrunk name
// app.core.o0_2; i() is the first visible item's scroll offset in pixels.
package app.core;

import androidx.compose.foundation.lazy.LazyListState;

public class o0_2 extends LazyListState {
    public o0_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    /** firstVisibleItemScrollOffset. */
    public int i() {
        return getFirstVisibleItemScrollOffset();
    }
}
