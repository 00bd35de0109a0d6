// Link of l.e_2 (Outside members). Stand-in: see e_2.java.
// Tink's KeyTypeManager, merged into l.e_2: g() is the key type (its type URL), l() the material type of its
// keys and k() its key factory. A key type manager answers them for its key type; l.e_2 itself manages
// none (R8 merged it with Room's shared statement), so it refuses.
package l;

public class e_2PartOutside {
    public String g() {
        throw new UnsupportedOperationException("No Tink key type is managed here");
    }

    public cb.m0_2 l() {
        throw new UnsupportedOperationException("No Tink key type is managed here");
    }

    public Object k() {
        throw new UnsupportedOperationException("No Tink key type is managed here");
    }
}
