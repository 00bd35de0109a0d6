// Stand-in for the shrunk va.k_2 (Tink's Registry): e = the primitive wrappers by primitive class, c(...)
// = getPrimitive(typeUrl, serializedKey, primitiveClass) through the served Registry.
package va;

import com.google.crypto.tink.Registry;
import com.google.crypto.tink.shaded.protobuf.m_2;

import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class k_2 {
    public static final ConcurrentMap<Class<?>, i_2> e = new ConcurrentHashMap<>();

    private k_2() {
    }

    public static Object c(String typeUrl, m_2 serializedKey, Class<?> primitiveClass) throws GeneralSecurityException {
        return Registry.getPrimitive(typeUrl, serializedKey.toByteString(), primitiveClass);
    }
}
