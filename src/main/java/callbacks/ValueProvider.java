package callbacks;

/**
 * Supplies a value.
 */
public interface ValueProvider {
    /**
     * Gets the supplied value.
     *
     * @return the supplied value.
     */
    Object get();
}
