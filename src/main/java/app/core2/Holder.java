package app.core2;

/// Holder is a stateless singleton.
public final class Holder {
    /**
     * Shared instance. The class keeps no state, so sharing it needs no locking.
     */
    public static final Holder INSTANCE = new Holder();
}
