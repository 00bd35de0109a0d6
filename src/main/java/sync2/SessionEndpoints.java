/*
 * Holds the sessions path built by StringUtils.appendBoth from ApmEndpoints.apmPath and
 * "/sessions".
 */
package sync2;

import text.StringUtils;

public interface SessionEndpoints {

    String sessionsPath = StringUtils.appendBoth(new StringBuilder(), ApmEndpoints.apmPath, "/sessions");
}
