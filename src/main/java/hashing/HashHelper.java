package hashing;

/** The step of a generated hashCode: adds the value's hash to the running one, then multiplies. */
public final class HashHelper {
    private HashHelper() {
    }

    /** (hash + value's hash code, 0 for null) * multiplier. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
