// Stand-in for okhttp's okhttp3.ConnectionSpec.Builder under a made-up name: forwards to the served builder.
package tls;

public final class ConnectionSpecBuilder {
    private final okhttp3.ConnectionSpec.Builder builder;

    public ConnectionSpecBuilder(ConnectionSpec spec) {
        this.builder = new okhttp3.ConnectionSpec.Builder(spec.spec);
    }

    public ConnectionSpecBuilder cipherSuites(String... cipherSuites) {
        builder.cipherSuites(cipherSuites);
        return this;
    }

    public ConnectionSpecBuilder tlsVersions(String... tlsVersions) {
        builder.tlsVersions(tlsVersions);
        return this;
    }

    public ConnectionSpec build() {
        return new ConnectionSpec(builder.build());
    }
}
