// Stand-in for the inspector information of androidx.compose.foundation.layout.FillElement (Compose
// foundation) under its shrunk name z.n0_2: names the fill modifier and its fraction.
package z;

public final class n0_2 {
    private final int direction;
    private final float fraction;

    public n0_2(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    /** The modifier's name: fillMaxHeight, fillMaxWidth or fillMaxSize. */
    public String name() {
        switch (direction) {
            case a1_2.VERTICAL:
                return "fillMaxHeight";
            case a1_2.HORIZONTAL:
                return "fillMaxWidth";
            default:
                return "fillMaxSize";
        }
    }

    @Override
    public String toString() {
        return name() + "(" + fraction + ")";
    }
}
