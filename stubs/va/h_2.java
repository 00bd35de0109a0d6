// Stand-in for the shrunk va.h_2 (Tink's PrimitiveSet.Prefix): bytes compared by value, so entries with
// the same output prefix share one key.
package va;

import java.util.Arrays;

public final class h_2 implements Comparable<h_2> {
    private final byte[] prefix;

    public h_2(byte[] prefix) {
        this.prefix = prefix.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 && Arrays.equals(prefix, ((h_2) o).prefix);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(prefix);
    }

    @Override
    public int compareTo(h_2 other) {
        return Arrays.compare(prefix, other.prefix);
    }
}
