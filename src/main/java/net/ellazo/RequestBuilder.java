/*
 * Collects the URL, method, headers and parameters of a request, then turns them into a Request
 * through build(). Every builder starts with three fixed SDK headers. The method must be set
 * before addParam is called.
 */
package net.ellazo;

import android.os.Build;

import app.core2.DefaultTokenProvider;

import java.io.File;
import java.util.ArrayList;

public final class RequestBuilder {
  public String url;
  public String path;
  public String method;
  public File file;

  public ArrayList headers;
  public ArrayList queryParams;
  public ArrayList bodyParams;

  public Object requestBody;
  public boolean multipart;

  public boolean enabled = true;
  public boolean cancelled = false;

  public TokenProvider tokenProvider = new DefaultTokenProvider(this, 5);

  public RequestBuilder() {
    addHeader(new KeyValue("IBG-OS", "android"));
    addHeader(new KeyValue("IBG-OS-VERSION", Build.VERSION.RELEASE));
    addHeader(new KeyValue("IBG-SDK-VERSION", "12.9.0"));
  }

  /**
   * The header list is created on first use and keeps insertion order.
   */
  public void addHeader(KeyValue header) {
    if (headers == null) {
      headers = new ArrayList();
    }
    headers.add(header);
  }

  // GET and DELETE send parameters in the query, other methods in the body
  public void addParam(KeyValue param) {
    // While the method is still null, the parameter is not stored anywhere.
    if (method != null) {
      if (method.equals("GET") || method.equals("DELETE")) {
        if (queryParams == null) {
          queryParams = new ArrayList();
        }
        queryParams.add(param);
      } else {
        if (bodyParams == null) {
          bodyParams = new ArrayList();
        }
        bodyParams.add(param);
      }
    }
  }

  public Request build() {
    // The token is fetched at build time, not at construction, and the header is added only when
    // the provider returns a non-null token.
    String token = tokenProvider.getToken();
    if (token != null) {
      addHeader(new KeyValue("IBG-APP-TOKEN", token));
    }
    return new Request(this);
  }
}
