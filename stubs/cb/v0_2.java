// Stand-in for the shrunk cb.v0_2 (Tink's Keyset): w(bytes, registry) = parseFrom through the served
// proto; s() = key count, t() = keys, u() = primary key id.
package cb;

import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

public final class v0_2 {
    private final Keyset keyset;

    private v0_2(Keyset keyset) {
        this.keyset = keyset;
    }

    public static v0_2 w(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new v0_2(Keyset.parseFrom(bytes, registry));
    }

    public Keyset proto() {
        return keyset;
    }

    public int s() {
        return keyset.getKeyCount();
    }

    public List<u0_2> t() {
        List<u0_2> keys = new ArrayList<>();
        for (Keyset.Key key : keyset.getKeyList()) {
            keys.add(new u0_2(key));
        }
        return keys;
    }

    public int u() {
        return keyset.getPrimaryKeyId();
    }
}
