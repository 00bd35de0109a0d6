// Stand-in for the shrunk cb.m0_2 (Tink's KeyData.KeyMaterialType), in the order of its proto numbers.
package cb;

import com.google.crypto.tink.proto.KeyData;

public enum m0_2 {
    UNKNOWN_KEYMATERIAL,
    SYMMETRIC,
    ASYMMETRIC_PRIVATE,
    ASYMMETRIC_PUBLIC,
    REMOTE;

    static m0_2 of(KeyData.KeyMaterialType type) {
        int number = type == KeyData.KeyMaterialType.UNRECOGNIZED ? 0 : type.getNumber();
        return number < values().length ? values()[number] : UNKNOWN_KEYMATERIAL;
    }
}
