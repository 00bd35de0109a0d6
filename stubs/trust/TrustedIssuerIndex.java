// Stand-in for okhttp's trust root index under a made-up name: the served
// okhttp3.internal.tls.TrustRootIndex (findByIssuerAndSignature(cert): the trusted certificate that
// issued and signed cert, or null).
package trust;

import okhttp3.internal.tls.TrustRootIndex;

public interface TrustedIssuerIndex extends TrustRootIndex {
}
