// Stand-in for okhttp's okhttp3.ConnectionSpec under a made-up name: forwards to the served spec; the
// names of its cipher suites and TLS versions (null when the spec takes whatever the socket enables).
package tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.TlsVersion;

public final class ConnectionSpec {
    final okhttp3.ConnectionSpec spec;
    public final String[] cipherSuiteNames;
    public final String[] tlsVersionNames;

    public ConnectionSpec(okhttp3.ConnectionSpec spec) {
        this.spec = spec;
        List<okhttp3.CipherSuite> suites = spec.cipherSuites();
        List<TlsVersion> versions = spec.tlsVersions();
        if (suites == null) {
            cipherSuiteNames = null;
        } else {
            cipherSuiteNames = new String[suites.size()];
            for (int i = 0; i < cipherSuiteNames.length; i++) {
                cipherSuiteNames[i] = suites.get(i).javaName();
            }
        }
        if (versions == null) {
            tlsVersionNames = null;
        } else {
            tlsVersionNames = new String[versions.size()];
            for (int i = 0; i < tlsVersionNames.length; i++) {
                tlsVersionNames[i] = versions.get(i).javaName();
            }
        }
    }

    /** Whether the socket enables at least one of this spec's TLS versions and cipher suites. */
    public boolean isCompatible(SSLSocket socket) {
        return spec.isCompatible(socket);
    }

    public List<TlsVersion> getTlsVersions() {
        return spec.tlsVersions();
    }

    public List<okhttp3.CipherSuite> getCipherSuites() {
        return spec.cipherSuites();
    }
}
