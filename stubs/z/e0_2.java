// Stand-in for androidx.compose.foundation.layout.HorizontalAlignElement (Compose foundation), the alignment of a Column child,
// under its shrunk name z.e0_2.
package z;

public class e0_2 extends androidx.compose.foundation.layout.HorizontalAlignElement {
    public e0_2(androidx.compose.ui.Alignment.Horizontal horizontal) {
        super(horizontal);
    }
}
