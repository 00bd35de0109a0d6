// Stand-in for the shrunk va.a_2 (Tink's Aead): b(ciphertext, associatedData) = decrypt.
package va;

import com.google.crypto.tink.Aead;

import java.security.GeneralSecurityException;

public interface a_2 extends Aead {
    default byte[] b(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return decrypt(ciphertext, associatedData);
    }
}
