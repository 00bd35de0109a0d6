// Stand-in for androidx.compose.foundation.layout.BoxChildDataElement (Compose foundation), the place of a Box child,
// under its shrunk name z.n_2.
package z;

public class n_2 extends androidx.compose.foundation.layout.BoxChildDataElement {
    public n_2(androidx.compose.ui.Alignment alignment, boolean matchParentSize) {
        super(alignment, matchParentSize);
    }
}
