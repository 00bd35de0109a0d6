// Stand-in for androidx.compose.ui.unit.Velocity's readers (Compose ui) under the name
// ui.unit.FlingVelocity the code gives them; velocities are two floats packed in a long.
package ui.unit;

public final class FlingVelocity {
    public static final long ZERO = 0L;

    /** The packed velocity this boxed value holds (onPostFling's result in compiled form). */
    public final long packedValue;

    public FlingVelocity(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float getX(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float getY(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }
}
