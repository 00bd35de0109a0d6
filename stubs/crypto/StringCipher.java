// Stand-in for the reporting SDK's column cipher (crypto.StringCipher): mode 2 encrypts a value the
// SDK stores in its database with AES/GCM under a key kept in the SDK's preferences, and decrypts it
// again; a value that was never encrypted (or a mode without a cipher) comes back as it is.
package crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class StringCipher {
    private static final String PREFIX = "ibg-enc:";
    private static SecretKey key;

    private StringCipher() {
    }

    private static synchronized SecretKey key() throws Exception {
        if (key == null) {
            Context context = app.core2.Instabug.getContext();
            SharedPreferences preferences = context == null ? null : context.getSharedPreferences("instabug", Context.MODE_PRIVATE);
            String stored = preferences == null ? null : preferences.getString("ib_db_key", null);
            if (stored != null) {
                key = new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
            } else {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                key = generator.generateKey();
                if (preferences != null) {
                    preferences.edit().putString("ib_db_key", Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP)).apply();
                }
            }
        }
        return key;
    }

    public static String encrypt(int mode, String value) {
        if (value == null || mode != 2) {
            return value;
        }
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array();
            return PREFIX + Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            logging.InstabugLog.error("IBG-Core", "Encrypting a value failed", e);
            return value;
        }
    }

    public static String decrypt(int mode, String value) {
        if (value == null || mode != 2 || !value.startsWith(PREFIX)) {
            return value;
        }
        try {
            byte[] in = Base64.decode(value.substring(PREFIX.length()), Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, in, 0, 12));
            return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            logging.InstabugLog.error("IBG-Core", "Decrypting a value failed", e);
            return value;
        }
    }
}
