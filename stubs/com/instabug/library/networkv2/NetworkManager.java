// Stand-in for the reporting SDK's network manager (com.instabug.library.networkv2.NetworkManager):
// sends a request (on the feature's network thread, or on the caller's) and hands the response to
// the callbacks: a 2xx answer to onSucceeded, anything else (or a failure) to onFailed. The requests
// go to the SDK's server stand-in (LocalServer); none leaves the machine.
package com.instabug.library.networkv2;

import app.executor.CoreExecutor;
import logging.InstabugLog;
import net.ellazo.Request;
import net.ellazo.RequestCallbacks;
import net.http.RequestProcessor;
import net.rentarex.RequestException;
import net.rentarex.RequestSender;

public class NetworkManager implements RequestSender {
    /** Request types: a plain request, a multipart upload, a file download. */
    public static final int NORMAL = 1;
    public static final int MULTI_PART = 2;
    public static final int FILE_DOWNLOAD = 3;

    @Override
    public void doRequest(String feature, int requestType, Request request, RequestCallbacks callbacks) {
        CoreExecutor.getExecutor("IBG-network-" + feature).execute(() -> doRequestOnSameThread(requestType, request, callbacks));
    }

    @Override
    public void doRequestOnSameThread(int requestType, Request request, RequestCallbacks callbacks) {
        a(this, request, requestType == FILE_DOWNLOAD ? new network.FileDownloadHandler() : null, callbacks);
    }

    /** Sends the request and reports the answer; a processor that downloads gets the file filled. */
    public static void a(NetworkManager manager, Request request, RequestProcessor processor, RequestCallbacks callbacks) {
        RequestResponse response;
        try {
            LocalServer server = LocalServer.get();
            response = processor instanceof network.FileDownloadHandler ? server.download(request) : server.handle(request);
        } catch (RuntimeException e) {
            InstabugLog.error("IBG-Core", "Request " + request + " failed", e);
            if (callbacks != null) {
                callbacks.onFailed(e);
            }
            return;
        }
        InstabugLog.verbose("IBG-Core", "Request " + request + " answered " + response.getResponseCode());
        if (callbacks == null) {
            return;
        }
        int code = response.getResponseCode();
        if (code >= 200 && code < 300) {
            callbacks.onSucceeded(response);
        } else {
            callbacks.onFailed(new RequestException(code, String.valueOf(response.getResponseBody())));
        }
    }
}
