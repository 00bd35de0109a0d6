// Stand-in for the reporting SDK's network response (com.instabug.library.networkv2.RequestResponse):
// the status code, the headers and the body (JSON text, or the file a download filled).
package com.instabug.library.networkv2;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestResponse {
    private int responseCode;
    private Object responseBody;
    private Map<String, String> headers = new LinkedHashMap<>();

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public Object getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(Object responseBody) {
        this.responseBody = responseBody;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map headers) {
        this.headers = headers == null ? new LinkedHashMap<>() : headers;
    }

    @Override
    public String toString() {
        return "Response code: " + responseCode + ", body: " + responseBody;
    }
}
