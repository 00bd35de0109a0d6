// Stand-in for androidx.compose.foundation.ScrollState (Compose foundation) under its shrunk name w.z2_2.
package w;

public class z2_2 extends androidx.compose.foundation.ScrollState {
    public z2_2(int initial) {
        super(initial);
    }

    /** The scroll position in pixels (value). */
    public int g() {
        return getValue();
    }
}
