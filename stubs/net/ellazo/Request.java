// Stand-in for the reporting SDK's network request (net.ellazo.Request): what a RequestBuilder
// built (url or path, method, headers, query and body parameters, a file to send or to fill).
package net.ellazo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Request {
    public final String url;
    public final String path;
    public final String method;
    public final File file;
    public final List headers;
    public final List queryParams;
    public final List bodyParams;
    public final Object requestBody;
    public final boolean multipart;

    public Request(RequestBuilder builder) {
        this.url = builder.url;
        this.path = builder.path;
        this.method = builder.method == null ? "GET" : builder.method;
        this.file = builder.file;
        this.headers = copy(builder.headers);
        this.queryParams = copy(builder.queryParams);
        this.bodyParams = copy(builder.bodyParams);
        this.requestBody = builder.requestBody;
        this.multipart = builder.multipart;
    }

    private static List copy(ArrayList list) {
        return list == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList(list));
    }

    /** The full address: the url given, or the SDK's base address and the path. */
    public String getUrl() {
        if (url != null) {
            return url;
        }
        return ApiUrls.BASE_URL + (path == null ? "" : path);
    }

    public String getMethod() {
        return method;
    }

    /** The value of the first header of that name, or null. */
    public String getHeader(String name) {
        for (Object entry : headers) {
            KeyValue header = (KeyValue) entry;
            if (header.key.equalsIgnoreCase(name)) {
                return header.value == null ? null : header.value.toString();
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return method + " " + getUrl();
    }
}
