// Stand-in for androidx.compose.ui.BiasAlignment under its shrunk name v0.f_2 (Compose ui).
package v0;

public class f_2 extends androidx.compose.ui.BiasAlignment {
    public f_2(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
