// Stand-in for defaults.ComposerDefaults, a name the code gives androidx.compose.runtime.Composer's Empty
// (Compose runtime).
package defaults;

import slots.EmptySlot;

public final class ComposerDefaults {
    public static final EmptySlot EMPTY = be.a_2.h;

    private ComposerDefaults() {
    }
}
