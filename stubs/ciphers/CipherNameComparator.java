// Stand-in for okhttp's CipherSuite.ORDER_BY_NAME comparator under a made-up name: compares cipher suite
// names as okhttp does, ignoring the first four characters ("TLS_" or "SSL_"), so the two prefixes of one
// suite compare equal; a name that is a prefix of the other sorts first.
package ciphers;

import java.util.Comparator;

public final class CipherNameComparator implements Comparator<String> {
    @Override
    public int compare(String a, String b) {
        int limit = Math.min(a.length(), b.length());
        for (int i = 4; i < limit; i++) {
            char charA = a.charAt(i);
            char charB = b.charAt(i);
            if (charA != charB) {
                return charA < charB ? -1 : 1;
            }
        }
        return Integer.compare(a.length(), b.length());
    }
}
