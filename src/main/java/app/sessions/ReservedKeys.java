package app.sessions;

import collections.SetBuilder;

import java.util.Set;

public final class ReservedKeys implements KeySource {
    public static final ReservedKeys instance = new ReservedKeys();
    /**
     * The three key names this class exposes, shared through one static set.
     */
    public static final Set reservedKeys = SetBuilder.of(new String[]{"id", "pid", "rp"});

    public ReservedKeys() {
    }
}
