// Stand-in for the shrunk cb.u0_2 (Tink's Keyset.Key): t() = key data, u() = key id, v() = output
// prefix type, w() = status, x() = hasKeyData.
package cb;

import com.google.crypto.tink.proto.Keyset;

public final class u0_2 {
    private final Keyset.Key key;

    u0_2(Keyset.Key key) {
        this.key = key;
    }

    public n0_2 t() {
        return n0_2.of(key.getKeyData());
    }

    public int u() {
        return key.getKeyId();
    }

    public g1_2 v() {
        return g1_2.of(key.getOutputPrefixType());
    }

    public o0_2 w() {
        return o0_2.of(key.getStatus());
    }

    public boolean x() {
        return key.hasKeyData();
    }
}
