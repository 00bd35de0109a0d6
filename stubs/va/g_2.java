// Stand-in for the shrunk va.g_2 (Tink's PrimitiveSet.Entry): the primitive with its output prefix, c =
// its status, and its output prefix type; a() = the prefix (the identifier entries are found by).
package va;

public final class g_2 {
    public final Object b;
    private final byte[] prefix;
    public final cb.o0_2 c;
    public final cb.g1_2 d;

    public g_2(Object primitive, byte[] prefix, cb.o0_2 status, cb.g1_2 outputPrefixType) {
        this.b = primitive;
        this.prefix = prefix.clone();
        this.c = status;
        this.d = outputPrefixType;
    }

    public byte[] a() {
        return prefix.clone();
    }
}
