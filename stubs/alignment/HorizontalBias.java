// Stand-in for androidx.compose.ui.BiasAlignment.Horizontal (Compose ui), under the name the code
// gives it: start (-1), centre (0) or end (1) along the width. It is also alignment.HorizontalAligner,
// the other name the code gives Alignment.Horizontal.
package alignment;

public class HorizontalBias extends androidx.compose.ui.BiasAlignment.Horizontal implements HorizontalAligner {
    public HorizontalBias(float bias) {
        super(bias);
    }
}
