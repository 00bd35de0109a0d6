// Stand-in for slottable.SlotMarkers, a name the code gives androidx.compose.runtime.Composer's Empty
// (Compose runtime).
package slottable;

public final class SlotMarkers {
    public static final Object EMPTY = be.a_2.h;

    private SlotMarkers() {
    }
}
