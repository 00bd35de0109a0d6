// Stand-in for okhttp's okhttp3.CipherSuite under a made-up name, as the merged connection-spec selector
// (app.crash.CrashMessageReader) reads it: only its name order, ORDER_BY_NAME.
package tls;

import ciphers.CipherNameComparator;

public final class CipherSuite {
    public static final CipherNameComparator ORDER_BY_NAME = new CipherNameComparator();

    private CipherSuite() {
    }
}
