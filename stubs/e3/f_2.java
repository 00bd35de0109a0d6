// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo (AndroidX core, shrunk to f_2): one font of a
// provider's answer; the code reads its weight (c) and italic flag (d).
package e3;

import android.net.Uri;

public final class f_2 {
    public final Uri a;
    public final int b;
    public final int c;
    public final boolean d;
    public final int e;

    public f_2(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        this.a = uri;
        this.b = ttcIndex;
        this.c = weight;
        this.d = italic;
        this.e = resultCode;
    }
}
