// Stand-in for okhttp's Response under its shrunk name app.http.k0_2: the served okhttp3.Response it
// holds; b() = isSuccessful, close() closes it.
package app.http;

import okhttp3.Response;

public final class k0_2 {
    public final Response response;

    public k0_2(Response response) {
        this.response = response;
    }

    public boolean b() {
        return response.isSuccessful();
    }

    public void close() {
        response.close();
    }
}
