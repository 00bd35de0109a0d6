// Stand-in for the reporting SDK's value cipher under the made-up name app.crypto.ValueCipher (the SDK's
// encrypted preferences use it): the same cipher as crypto.StringCipher, which it hands on to.
package app.crypto;

import crypto.StringCipher;

public final class ValueCipher {
    private ValueCipher() {
    }

    public static String encrypt(int mode, String value) {
        return StringCipher.encrypt(mode, value);
    }

    public static String decrypt(int mode, String value) {
        return StringCipher.decrypt(mode, value);
    }
}
