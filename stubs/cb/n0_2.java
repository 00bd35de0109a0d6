// Stand-in for the shrunk cb.n0_2 (Tink's KeyData): t() = key material type, u() = type url, v() =
// value. w() = newBuilder; p, q and r set the type url, value and material type on the message a
// builder holds.
package cb;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.l_2;
import com.google.crypto.tink.shaded.protobuf.m_2;
import com.google.crypto.tink.shaded.protobuf.y_2;

public final class n0_2 implements y_2.Copyable {
    private String typeUrl = "";
    private m_2 value = new l_2(new byte[0]);
    private m0_2 keyMaterialType = m0_2.UNKNOWN_KEYMATERIAL;

    static n0_2 of(KeyData keyData) {
        n0_2 data = new n0_2();
        data.typeUrl = keyData.getTypeUrl();
        data.value = l_2.of(keyData.getValue());
        data.keyMaterialType = m0_2.of(keyData.getKeyMaterialType());
        return data;
    }

    public static y_2 w() {
        return new y_2(new n0_2());
    }

    public static void p(n0_2 data, String typeUrl) {
        data.typeUrl = typeUrl;
    }

    public static void q(n0_2 data, m_2 value) {
        data.value = value;
    }

    public static void r(n0_2 data, m0_2 keyMaterialType) {
        data.keyMaterialType = keyMaterialType;
    }

    public m0_2 t() {
        return keyMaterialType;
    }

    public String u() {
        return typeUrl;
    }

    public m_2 v() {
        return value;
    }

    @Override
    public Object copy() {
        n0_2 copy = new n0_2();
        copy.typeUrl = typeUrl;
        copy.value = value;
        copy.keyMaterialType = keyMaterialType;
        return copy;
    }
}
