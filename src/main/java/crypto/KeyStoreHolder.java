/*
 * Loads the platform "AndroidKeyStore" once, at class load, and holds a fixed password as a char
 * array. If loading fails, it logs and reports the error and leaves keyStore null.
 */
package crypto;

import app.diary.forms.ExceptionFilter;

import logging.CoreLogger;

import java.security.KeyStore;

import vl.x_2;

public abstract class KeyStoreHolder {

    public static final char[] password;

    /**
     * Not final, so other code can replace it; null means the keystore could not be loaded.
     */
    public static KeyStore keyStore;

    static {
        char[] chars = "aes_key_password".toCharArray();
        x_2.l(chars, "this as java.lang.String).toCharArray()");
        password = chars;

        if (keyStore == null) {
            try {
                KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                keyStore = instance;
                if (instance != null) {
                    // A KeyStore must be loaded before it can be queried; null means there is no
                    // input stream or password, as AndroidKeyStore expects.
                    instance.load(null);
                }
            } catch (Exception e) {
                CoreLogger.logError("IBG-Core", "Error while instantiating keystore");
                ExceptionFilter.reportException(0, "Error while instantiating keystore", e);
                keyStore = null;
            }
        }
    }
}
