// Stand-in for androidx.compose.foundation.layout.FillElement (Compose foundation) under its shrunk
// name z.d0_2: fills a fraction of the width (direction 2), height (1) or both (3).
package z;

public class d0_2 extends androidx.compose.foundation.layout.FillElement {
    public d0_2(int direction, float fraction, n0_2 inspectorInfo) {
        super(direction, fraction, inspectorInfo.name());
    }
}
