/*
 * Mutable record of one network request, holding its URL, method, timing, headers, sizes, bodies
 * and error details in public fields that callers set directly. Only payloadSize has a setter,
 * which checks the range of its value, and toString builds a debug string from a subset of the
 * fields.
 */
package app.bugreport;

import java.util.Map;

public final class ApmNetworkLog {
    public String url;
    public String method;

    public int responseCode;

    public Long startTime;

    /**
     * Defaults to -1, unlike the other primitive numeric fields, which start at 0.
     */
    public long endTime = -1L;

    public long totalDuration;


    public String requestHeaders;


    public String responseHeaders;


    public String requestContentType;


    public String responseContentType;


    public long requestBodySize;

    public long responseBodySize;

    public int retryCount;

    public String networkType;


    public String errorMessage;


    public String requestBody;

    public String responseBody;

    public boolean isCompressed = false;


    public Map headers = null;

    public boolean isTruncated;


    public String networkErrorType = null;


    public String sessionId;

    public String userAgent;
    public String radio;
    public String carrier;
    public String grpcMethodName;
    public int clientErrorCode;
    public boolean executedInBackground;
    public Map attributes;
    public String graphQlQueryName;
    public String serverSideErrorMessage;
    public boolean userModified;
    public String latencySpans;
    public Long externalTraceId;
    public Long externalTraceStartTime;


    /**
     * Boxed so that null can stand for no size. setPayloadSize writes null for any value it
     * rejects.
     */
    public Long payloadSize = null;

    public Long responseLength = null;


    /**
     * Keeps the value only when it is in the unsigned 32-bit range 0 to 4294967295. Null, negative
     * and larger inputs all store null. For example, 4294967295 is kept, while 4294967296 and -1
     * both store null.
     */
    public void setPayloadSize(Long payloadSize) {
        if (payloadSize == null) {
            this.payloadSize = null;
        } else if (payloadSize < 0 || payloadSize > 4294967295L) {
            this.payloadSize = null;
        } else {
            this.payloadSize = payloadSize;
        }
    }

    @Override
    public String toString() {
        // Prints the literal null for requestBody, responseBody and sessionId, so their contents
        // never reach this string. Fields that are themselves null are rendered as "null" by
        // string concatenation.
        return "APMNetworkLog{" +
                "startTime=" + startTime +
                ", url='" + url + '\'' +
                ", method='" + method + '\'' +
                ", requestHeaders='" + requestHeaders + '\'' +
                ", responseHeaders='" + responseHeaders + '\'' +
                ", requestContentType='" + requestContentType + '\'' +
                ", responseContentType='" + responseContentType + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", totalDuration=" + totalDuration +
                ", responseCode=" + responseCode +
                ", requestBodySize=" + requestBodySize +
                ", responseBodySize=" + responseBodySize +
                ", requestBody='" + null + '\'' +
                ", responseBody='" + null + '\'' +
                ", sessionId= " + null +
                '}';
    }
}
