// Stand-in for androidx.compose.ui.BiasAlignment.Horizontal (Compose ui), under the name the code
// gives it: start (-1), centre (0) or end (1) along the width. It is also each of the other names
// the code gives Alignment.Horizontal.
package alignment;

public class HorizontalBias extends androidx.compose.ui.BiasAlignment.Horizontal implements v0.d_2, v0.a_2,
        layouts.HorizontalAlignment, modifier.HorizontalAlignment, HorizontalRule, HorizontalAligner {
    public HorizontalBias(float bias) {
        super(bias);
    }
}
