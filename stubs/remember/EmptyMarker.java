// Stand-in for remember.EmptyMarker, a name the code gives androidx.compose.runtime.Composer's Empty
// (Compose runtime).
package remember;

public final class EmptyMarker {
    public static final Object value = be.a_2.h;

    private EmptyMarker() {
    }
}
