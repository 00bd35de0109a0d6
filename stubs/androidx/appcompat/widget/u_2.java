// Stand-in for androidx.core.provider.FontRequest (AndroidX core, shrunk into appcompat as u_2): which
// downloadable font to ask a font provider for, with the provider's certificates.
package androidx.appcompat.widget;

import java.util.List;

public final class u_2 {
    public final String a;
    public final String b;
    public final String c;
    public final List<List<byte[]>> d;

    public u_2(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.a = providerAuthority;
        this.b = providerPackage;
        this.c = query;
        this.d = certificates;
    }
}
