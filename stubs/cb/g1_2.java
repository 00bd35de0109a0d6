// Stand-in for the shrunk cb.g1_2 (Tink's OutputPrefixType, com.google.crypto.tink.proto), in the order
// of its proto numbers.
package cb;

import com.google.crypto.tink.proto.OutputPrefixType;

public enum g1_2 {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY;

    static g1_2 of(OutputPrefixType type) {
        int number = type == OutputPrefixType.UNRECOGNIZED ? 0 : type.getNumber();
        return number < values().length ? values()[number] : UNKNOWN_PREFIX;
    }
}
