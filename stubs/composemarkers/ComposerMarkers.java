// Stand-in for composemarkers.ComposerMarkers, a name the code gives androidx.compose.runtime.Composer's
// Empty (Compose runtime).
package composemarkers;

import markers.EmptyMarker;

public final class ComposerMarkers {
    public static final EmptyMarker EMPTY = be.a_2.h;

    private ComposerMarkers() {
    }
}
