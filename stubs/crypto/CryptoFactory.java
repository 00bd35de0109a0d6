// Stand-in for Tink's EngineWrapper (com.google.crypto.tink.subtle.EngineWrapper) under a made-up name, as the
// merged SDK callbacks implement it: makes the JCE engine (a KeyAgreement, a MessageDigest ...) for an
// algorithm, from the given provider or, when it is null, from the default lookup.
package crypto;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface CryptoFactory {
    Object createInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
