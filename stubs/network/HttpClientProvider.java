// Stand-in for the Salesforce Mobile SDK's HttpAccess as the auth-config check uses it, under the made-up name
// network.HttpClientProvider: DEFAULT.getClient() is the SDK's OkHttpClient (its a(request) = newCall). The
// client never reaches the network: an interceptor answers every call from the org stand-in in this process
// (with the bearer token the call carries), so a call to any other server is answered as the org would
// answer it (for instance 401 without a session, 404 for what it does not serve).
package network;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.http.e0_2;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import orgstandin.Org;

public final class HttpClientProvider {
    /** The SDK's shared HTTP access. */
    public static final HttpClientProvider DEFAULT = new HttpClientProvider();

    /** The SDK's OkHttpClient; a is newCall. */
    public static final class Client {
        private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(HttpClientProvider::answerFromOrg)
                .build();

        public Call a(e0_2 request) {
            return okHttpClient.newCall(request.request);
        }
    }

    private final Client client = new Client();

    private HttpClientProvider() {
    }

    public Client getClient() {
        return client;
    }

    private static Response answerFromOrg(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        byte[] body = null;
        if (request.body() != null) {
            okio.Buffer buffer = new okio.Buffer();
            request.body().writeTo(buffer);
            body = buffer.readByteArray();
        }
        Map<String, String> headers = new HashMap<>();
        for (String name : request.headers().names()) {
            headers.put(name, request.header(name));
        }
        String authorization = request.header("Authorization");
        String token = authorization != null && authorization.startsWith("Bearer ")
                ? authorization.substring("Bearer ".length()) : null;
        Org.Response answer = Org.get().handle(request.method(), request.url().toString(), body, headers, token);
        MediaType type = answer.contentType != null ? MediaType.parse(answer.contentType) : null;
        return new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(answer.status)
                .message(answer.status < 300 ? "OK" : "Error")
                .body(ResponseBody.create(answer.body, type))
                .build();
    }
}
