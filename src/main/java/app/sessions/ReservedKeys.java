/*
 * Holds one shared instance and a fixed, read-only set of three reserved key names.
 */
package app.sessions;

import kotlin.collections.SetsKt;

import java.util.Set;

public final class ReservedKeys implements KeySource {
    public static final ReservedKeys instance = new ReservedKeys();
    public static final Set reservedKeys = SetsKt.setOf(new String[]{"id", "pid", "rp"});

    public ReservedKeys() {
    }
}
