// Stand-in for androidx.compose.ui.BiasAlignment.Horizontal (Compose ui), under the name the code
// gives it: start (-1), centre (0) or end (1) along the width.
package alignment;

public class HorizontalBias extends androidx.compose.ui.BiasAlignment.Horizontal implements v0.d_2 {
    public HorizontalBias(float bias) {
        super(bias);
    }
}
