// Stand-in for androidx.compose.ui.BiasAlignment.Vertical (Compose ui), under the name the code
// gives it: top (-1), centre (0) or bottom (1) along the height.
package alignment;

public class VerticalBias extends androidx.compose.ui.BiasAlignment.Vertical {
    public VerticalBias(float bias) {
        super(bias);
    }
}
