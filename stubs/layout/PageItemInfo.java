// Stand-in for androidx.compose.foundation.lazy.LazyListItemInfo (Compose foundation) under the name
// layout.PageItemInfo that the pager code gives it: the index of a shown page, its offset from the
// start of the pager and its size, in pixels.
package layout;

public class PageItemInfo {
    public final int index;
    public final int offset;
    public final int size;

    public PageItemInfo(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
