// Stand-in for okhttp's Request under its shrunk name app.http.e0_2: the served okhttp3.Request it holds.
package app.http;

import okhttp3.Request;

public final class e0_2 {
    public final Request request;

    public e0_2(Request request) {
        this.request = request;
    }
}
