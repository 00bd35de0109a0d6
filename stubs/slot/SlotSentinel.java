// Stand-in for slot.SlotSentinel, a name the code gives androidx.compose.runtime.Composer's Empty (Compose
// runtime).
package slot;

public final class SlotSentinel {
    public static final Object EMPTY = be.a_2.h;

    private SlotSentinel() {
    }
}
