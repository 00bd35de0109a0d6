// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (Compose foundation), the weight of a Row or Column child,
// under its shrunk name z.g0_2.
package z;

public class g0_2 extends androidx.compose.foundation.layout.LayoutWeightElement {
    public g0_2(float weight, boolean fill) {
        super(weight, fill);
    }
}
