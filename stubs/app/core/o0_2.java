// Stand-in for androidx.compose.foundation.lazy.LazyListState (Compose foundation) under the shrunk name
// app.core.o0_2 (a ListScrollState, the made-up name the lazy list code gives it); i() is the first visible
// item's scroll offset in pixels, j() its layout information.
package app.core;

public class o0_2 extends ListScrollState {
    public o0_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    /** firstVisibleItemScrollOffset. */
    public int i() {
        return getFirstVisibleItemScrollOffset();
    }

    /** layoutInfo: what the list shown with this state holds. */
    public LayoutInfo j() {
        return new LayoutInfo(getTotalItemsCount());
    }

    /** A lazy list's layout information; h() is its item count. */
    public static final class LayoutInfo {
        private final int totalItemsCount;

        LayoutInfo(int totalItemsCount) {
            this.totalItemsCount = totalItemsCount;
        }

        public int h() {
            return totalItemsCount;
        }
    }
}
