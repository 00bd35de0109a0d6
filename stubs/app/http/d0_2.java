// Stand-in for okhttp's Request.Builder under its shrunk name app.http.d0_2: e(url) = url, c(method,
// body) = method, a() = build; it builds a served okhttp3.Request.
package app.http;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class d0_2 {
    private final Request.Builder builder = new Request.Builder();

    public d0_2 e(String url) {
        builder.url(url);
        return this;
    }

    public d0_2 c(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public e0_2 a() {
        return new e0_2(builder.build());
    }
}
