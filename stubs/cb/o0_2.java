// Stand-in for the shrunk cb.o0_2 (Tink's KeyStatusType), in the order of its proto numbers.
package cb;

import com.google.crypto.tink.proto.KeyStatusType;

public enum o0_2 {
    UNKNOWN_STATUS,
    ENABLED,
    DISABLED,
    DESTROYED;

    static o0_2 of(KeyStatusType type) {
        int number = type == KeyStatusType.UNRECOGNIZED ? 0 : type.getNumber();
        return number < values().length ? values()[number] : UNKNOWN_STATUS;
    }
}
