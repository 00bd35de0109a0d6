// Stand-in for the reporting SDK's response reader type (net.http.RequestProcessor): turns what the
// server answered for a request into a RequestResponse.
package net.http;

import com.instabug.library.networkv2.RequestResponse;

import java.io.IOException;
import java.net.HttpURLConnection;

import net.ellazo.Request;

public interface RequestProcessor {
    RequestResponse download(HttpURLConnection connection, Request request) throws IOException;
}
