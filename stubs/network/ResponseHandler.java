// Stand-in for the reporting SDK's response readers (network.ResponseHandler, picked by kind; kind 1
// is the file download reader network.FileDownloadHandler): kind 0 reads the status, the headers and
// the body text of an HTTP connection.
package network;

import com.instabug.library.networkv2.RequestResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.ellazo.Request;
import net.http.RequestProcessor;

/**
 * Here download never reads kind, so every kind, the file-download kind 1 included, gives the
 * status, each header's first value and the body as UTF-8 text; statuses from 400 up read the
 * error stream.
 */
public class ResponseHandler implements RequestProcessor {
    public final int kind;

    public ResponseHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public RequestResponse download(HttpURLConnection connection, Request request) throws IOException {
        RequestResponse response = new RequestResponse();
        response.setResponseCode(connection.getResponseCode());
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            if (entry.getKey() != null && !entry.getValue().isEmpty()) {
                headers.put(entry.getKey(), entry.getValue().get(0));
            }
        }
        response.setHeaders(headers);
        InputStream stream = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (stream != null) {
            try (InputStream in = stream) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                response.setResponseBody(new String(out.toByteArray(), StandardCharsets.UTF_8));
            }
        }
        return response;
    }
}
