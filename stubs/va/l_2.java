// Stand-in for the shrunk va.l_2 (Tink's Util): a (the field) is the version tag the keyset checks are
// counted from; a(keyset) = getKeysetInfo: the keyset's ids, types and statuses without key material.
package va;

public final class l_2 {
    public static int a;

    private l_2() {
    }

    public static com.google.crypto.tink.proto.KeysetInfo a(cb.v0_2 keyset) {
        com.google.crypto.tink.proto.KeysetInfo.Builder info =
                com.google.crypto.tink.proto.KeysetInfo.newBuilder().setPrimaryKeyId(keyset.u());
        for (com.google.crypto.tink.proto.Keyset.Key key : keyset.proto().getKeyList()) {
            info.addKeyInfo(com.google.crypto.tink.proto.KeysetInfo.KeyInfo.newBuilder()
                    .setTypeUrl(key.getKeyData().getTypeUrl())
                    .setStatus(key.getStatus())
                    .setOutputPrefixType(key.getOutputPrefixType())
                    .setKeyId(key.getKeyId())
                    .build());
        }
        return info.build();
    }
}
