// Stand-in for androidx.compose.ui.BiasAlignment.Vertical (Compose ui), under the name the code
// gives it: top (-1), centre (0) or bottom (1) along the height. It is also each of the other
// names the code gives Alignment.Vertical.
package alignment;

public class VerticalBias extends androidx.compose.ui.BiasAlignment.Vertical implements v0.e_2, v0.b_2,
        defaults.VerticalAlignment, modifier.VerticalAlignment, VerticalRule, VerticalAligner {
    public VerticalBias(float bias) {
        super(bias);
    }
}
