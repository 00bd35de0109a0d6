// Stand-in for the shrunk cb.f0_2 (Tink's EncryptedKeyset): t(bytes, registry) = parseFrom through the
// served proto; r() = the encrypted keyset bytes.
package cb;

import com.google.crypto.tink.proto.EncryptedKeyset;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.l_2;
import com.google.crypto.tink.shaded.protobuf.m_2;

public final class f0_2 {
    private final EncryptedKeyset encryptedKeyset;

    private f0_2(EncryptedKeyset encryptedKeyset) {
        this.encryptedKeyset = encryptedKeyset;
    }

    public static f0_2 t(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new f0_2(EncryptedKeyset.parseFrom(bytes, registry));
    }

    public m_2 r() {
        return l_2.of(encryptedKeyset.getEncryptedKeyset());
    }
}
