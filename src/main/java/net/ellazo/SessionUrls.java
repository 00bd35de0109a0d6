/*
 * Derives session endpoints from the APM base URL. The logs and attachments paths keep a literal
 * ":session_id" segment in the string.
 */
package net.ellazo;

import app.text.TextConcat;

public abstract class SessionUrls {
  public static final String SESSIONS_URL = TextConcat.concat2(new StringBuilder(), ApiUrls.APM_URL, "/sessions/v3");
  public static final String SESSION_LOGS_URL = TextConcat.concat(ApiUrls.APM_URL, "/sessions/:session_id/logs");
  public static final String SESSION_ATTACHMENTS_URL = TextConcat.concat(ApiUrls.APM_URL, "/sessions/:session_id/attachments");
}
