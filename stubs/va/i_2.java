// Stand-in for the shrunk va.i_2 (Tink's PrimitiveWrapper): a() = the input primitive class, b(set) =
// wrap the primitive set into one primitive.
package va;

import java.security.GeneralSecurityException;

public interface i_2 {
    Class<?> a();

    Object b(Object primitiveSet) throws GeneralSecurityException;
}
