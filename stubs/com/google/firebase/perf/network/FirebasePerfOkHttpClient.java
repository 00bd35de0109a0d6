// Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient (Firebase Performance): runs an
// okhttp call (Firebase would also time it; nothing is reported here) and returns its response under
// the shrunk name the code gives okhttp's Response.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static app.http.k0_2 execute(Call call) throws IOException {
        return new app.http.k0_2(call.execute());
    }
}
