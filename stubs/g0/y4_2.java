// Stand-in for the default androidx.compose.material.ResistanceConfig (Compose material) under its
// shrunk name g0.y4_2: the resistance a swipe meets past its outer anchors, with the default factors.
package g0;

public class y4_2 extends androidx.compose.material.ResistanceConfig {
    public y4_2() {
        super(0f, 10f, 10f);
    }
}
