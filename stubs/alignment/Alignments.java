// Stand-in for androidx.compose.ui.Alignment.Companion (Compose ui) under the names
// alignment.Alignments, app.ui.alignment.Alignments and layouts.Alignments the code gives it: the
// alignment constants under the field names the code reads.
package alignment;

import androidx.compose.ui.Alignment;

public class Alignments {
    protected Alignments() {
    }

    public static final v0.f_2 topStart = Alignment.TopStart;
    public static final v0.f_2 wrapAlignment = Alignment.Center;
    public static final VerticalBias top = Alignment.Top;
    public static final VerticalBias centerVertically = Alignment.CenterVertically;
    public static final VerticalBias vertical = Alignment.CenterVertically;
    public static final VerticalBias rowVerticalAlignment = Alignment.CenterVertically;
    /** The rows' vertical alignment at the start edge (a Row's default, Top). */
    public static final VerticalBias alignStart = Alignment.Top;
    public static final HorizontalBias start = Alignment.Start;
    public static final HorizontalBias Start = Alignment.Start;
    public static final HorizontalBias centerHorizontally = Alignment.CenterHorizontally;
    public static final HorizontalBias horizontal = Alignment.CenterHorizontally;
    public static final HorizontalBias columnHorizontalAlignment = Alignment.Start;
    public static final HorizontalBias noteAlignment = Alignment.Start;
}
