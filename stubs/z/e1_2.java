// Stand-in for androidx.compose.foundation.layout.VerticalAlignElement (Compose foundation), the alignment of a Row child,
// under its shrunk name z.e1_2.
package z;

public class e1_2 extends androidx.compose.foundation.layout.VerticalAlignElement {
    public e1_2(androidx.compose.ui.Alignment.Vertical alignment) {
        super(alignment);
    }
}
