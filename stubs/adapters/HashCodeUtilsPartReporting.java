// Link of adapters.HashCodeUtils (Reporting members): the SDK's hash helpers, which fold a long into a
// running hash code as its data classes' hashCode() do. Stand-in: see HashCodeUtils.java.
package adapters;

public class HashCodeUtilsPartReporting extends HashCodeUtilsPartOutside {
    /** (hash + the long's hash code) * prime. */
    public static int addLongHash(long value, int hash, int prime) {
        return (hash + Long.hashCode(value)) * prime;
    }

    /** The same fold, under the name SRSessionMetadata calls. */
    public static int combine(long value, int hash, int prime) {
        return addLongHash(value, hash, prime);
    }
}
