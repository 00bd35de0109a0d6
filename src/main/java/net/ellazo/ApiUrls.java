/*
 * Builds the SDK's base URLs once, at class load, using the EndpointConfig domains when they are
 * set and fixed default hosts otherwise. Because these fields are static finals, later changes to
 * the config have no effect on them.
 */
package net.ellazo;

import app.text.TextConcat;
import config2.EndpointConfig;

public abstract class ApiUrls {
  public static final String BASE_URL;
  public static final String APM_URL;
  public static final String MONITORING_URL;

  static {
    // A configured domain replaces the default host
    StringBuilder builder = new StringBuilder("https://");
    String domain = EndpointConfig.domain;
    BASE_URL = TextConcat.concat2(builder, domain == null ? "api.sdk.example" : domain, "/api/sdk/v3");
    StringBuilder apmBuilder = new StringBuilder("https://");
    String apmDomain = EndpointConfig.apmDomain;
    APM_URL = TextConcat.concat2(apmBuilder, apmDomain == null ? "api-apm.sdk.example" : apmDomain, "/api/sdk/v3");
    // Unlike the two URLs above, this one ignores configuration.
    MONITORING_URL = "https://monitoring.sdk.example/api/sdk/v3";
  }
}
