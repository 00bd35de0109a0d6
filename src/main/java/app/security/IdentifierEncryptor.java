/*
 * Derives per-name secret identifiers that survive restarts. The first request for a name
 * generates a random 256-bit AES key string, wraps it with an RSA public key kept in the Android
 * keystore, and stores only the wrapped form in a private preferences file. Later requests unwrap
 * the stored form with the matching private key. All reads and writes of the preferences run under
 * the class monitor, so lookup, generation and save act as one step for each caller. A separate
 * helper hashes text to a URL-safe SHA-256 string.
 */
package app.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.salesforce.androidsdk.app.SalesforceSDKManager;

import app.diary.forms.ExceptionFilter;

import sdklogging.SdkLogger;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import kotlinx.coroutines.c0_2;

public abstract class IdentifierEncryptor {


    public static final ConcurrentHashMap cache = new ConcurrentHashMap();


    /**
     * Hashes the ASCII bytes of data. The 32-byte digest becomes 43 URL-safe characters because
     * padding and line breaks are dropped. It returns null, after logging, when hashing fails; a
     * null data throws at getBytes, before the try.
     */
    public static String sha256Base64(String data) {
        String result = null;
        byte[] b = data.getBytes(StandardCharsets.US_ASCII);
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] bytes = md.digest(b);
            result = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (Exception e) {
            c0_2.S("SalesforceKeyGenerator", "Exception thrown while generating SHA-256 hash", e);
        }
        return result;
    }

    /**
     * Returns the plaintext identifier for name, creating and persisting it on first use, while
     * only the wrapped form is ever stored. The outer synchronized and the inner block take the
     * same class lock, and saveEncryptedIdentifier re-enters it. A null name fails at concat.
     */
    public static synchronized String getEncryptedIdentifier(String name) {
        String id;
        synchronized (IdentifierEncryptor.class) {
            String key = "id_".concat(name);
            SharedPreferences sp = SalesforceSDKManager.n().d.
                    getSharedPreferences("identifier.xml", Context.MODE_PRIVATE);
            // The isEmpty test cannot be true because the key starts with id_, so the preference
            // key is always encrypted_id_<name>; for example, name user gives encrypted_id_user.
            // It must match the key built in saveEncryptedIdentifier.
            String eKey = String.format(Locale.US, "encrypted_%s", TextUtils.isEmpty(key) ? "" : key);

            String encryptedIdentifier = sp.getString(eKey, null);
            if (encryptedIdentifier == null) {
                try {
                    // A 32-byte AES key in Base64 with padding gives a 44-character identifier;
                    // without AES, a 36-character UUID string is used instead.
                    KeyGenerator localKeyGenerator = KeyGenerator.getInstance("AES");
                    localKeyGenerator.init(256);
                    id = Base64.encodeToString(localKeyGenerator.generateKey().getEncoded(), Base64.NO_WRAP);
                } catch (NoSuchAlgorithmException e) {
                    c0_2.S("SalesforceKeyGenerator", "Security exception thrown", e);
                    id = UUID.randomUUID().toString();
                }
                byte[] wrappedKey = null;
                TaggedWrapper keyStoreWrapper = TaggedWrapper.getKeyStoreWrapper();
                String keyPairAlias = "com.salesforce.androidsdk.security.KEYPAIR";
                // Creates the RSA pair only when the alias is missing, so every later call reuses
                // the same pair.
                keyStoreWrapper.generateKeyPair(keyPairAlias);
                PublicKey k = null;
                try {
                    k = ((KeyStore) keyStoreWrapper.value).getCertificate(keyPairAlias).getPublicKey();
                } catch (Exception e) {
                    c0_2.S("KeyStoreWrapper", "Could not retrieve public key", e);
                }
                if (k != null) {
                    if (!TextUtils.isEmpty(id)) {
                        try {
                            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                            cipher.init(Cipher.ENCRYPT_MODE, k);
                            // With the 2048-bit key this yields 256 bytes, which encode to 342
                            // characters without padding.
                            wrappedKey = cipher.doFinal(id.getBytes());
                        } catch (final Exception e) {
                            SdkLogger.logError(null, "Encryptor", "Error during asymmetric encryption", e);
                        }
                    }
                }
                if (wrappedKey != null) {
                    encryptedIdentifier = Base64.encodeToString(wrappedKey, Base64.NO_PADDING | Base64.NO_WRAP);
                }
                // If any step of wrapping failed, null is stored, which leaves no entry, so the
                // next call finds nothing and generates a new identifier.
                saveEncryptedIdentifier(name, encryptedIdentifier);
            } else {
                // getPrivateKey first ensures the pair exists and then fetches its private half.
                PrivateKey privateKey = TaggedWrapper.getKeyStoreWrapper().getPrivateKey("com.salesforce.androidsdk.security.KEYPAIR");
                byte[] encryptedKey = ExceptionFilter.decrypt(privateKey, encryptedIdentifier);
                id = null;
                // A failed unwrap leaves id null, and that null is what the caller receives.
                if (encryptedKey != null) {
                    try {
                        id = new String(encryptedKey, 0, encryptedKey.length, StandardCharsets.UTF_8);
                    } catch (final Exception e) {
                        SdkLogger.logError(null, "Encryptor", "Error during asymmetric decryption using RSA", e);
                    }
                }
            }
            return id;
        }
    }

    /**
     * Stores under the same derived key as the lookup. commit writes synchronously while the class
     * lock is still held.
     */
    private static void saveEncryptedIdentifier(String name, String id) {
        synchronized (IdentifierEncryptor.class) {
            String key = "id_".concat(name);
            SharedPreferences sp = SalesforceSDKManager.n().d.
                    getSharedPreferences("identifier.xml", Context.MODE_PRIVATE);
            String eKey = String.format(Locale.US, "encrypted_%s", TextUtils.isEmpty(key) ? "" : key);
            sp.edit().putString(eKey, id).commit();
        }
    }
}
