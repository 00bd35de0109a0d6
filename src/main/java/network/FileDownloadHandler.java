/*
 * Downloads an HTTP response body into the file attached to the request. The status code and
 * headers are copied into a new response object first. When the request has a file, the
 * connection's input stream is copied to it byte by byte, then flushed and closed. The file is set
 * as the response body and the connection is disconnected before returning, and with no file the
 * body stays null.
 */
package network;

import com.instabug.library.networkv2.RequestResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import logging.CoreLogger;
import net.ellazo.Request;

public final class FileDownloadHandler extends ResponseHandler {
    public FileDownloadHandler() {
        super(1);
    }

    @Override
    public final RequestResponse download(HttpURLConnection httpURLConnection, Request request) throws IOException {
        RequestResponse requestResponse = new RequestResponse();
        requestResponse.setResponseCode(httpURLConnection.getResponseCode());
        requestResponse.setHeaders(HeaderParser.getHeaders(httpURLConnection));
        File file = request.file;
        // Without a target file, nothing is read from the stream.
        if (file != null) {
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                inputStream = httpURLConnection.getInputStream();
                fileOutputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read();
                    // A read of -1 marks the end of the stream.
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(read);
                }
            } catch (Throwable th) {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.flush();
                    } catch (IOException flushError) {
                        CoreLogger.logError("IBG-Core", "Error while closing output stream");
                    }
                    try {
                        fileOutputStream.close();
                    } catch (IOException closeError) {
                        CoreLogger.logError("IBG-Core", "Error while closing output stream");
                    }
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                throw th;
            }
            // Flush and close failures after a full copy are only logged, so the response is still
            // returned.
            try {
                fileOutputStream.flush();
            } catch (IOException flushError) {
                CoreLogger.logError("IBG-Core", "Error while closing output stream");
            }
            try {
                fileOutputStream.close();
            } catch (IOException closeError) {
                CoreLogger.logError("IBG-Core", "Error while closing output stream");
            }
            inputStream.close();
        } else {
            requestResponse.setResponseBody(null);
        }
        // This runs for both branches, so with no file the body is set to null again.
        requestResponse.setResponseBody(file);
        httpURLConnection.disconnect();
        return requestResponse;
    }
}
