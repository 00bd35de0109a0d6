// Stand-in for okhttp's RequestBody under the made-up name app.http.RequestBody: a served okhttp3
// RequestBody; create(type, content) makes one of text.
package app.http;

import java.io.IOException;

import okio.BufferedSink;

public abstract class RequestBody extends okhttp3.RequestBody {
    public static RequestBody create(MediaType type, String content) {
        okhttp3.RequestBody body = okhttp3.RequestBody.create(content, type == null ? null : type.mediaType);
        return new RequestBody() {
            @Override
            public okhttp3.MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                body.writeTo(sink);
            }
        };
    }
}
