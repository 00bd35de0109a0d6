/*
 * Holds the APM path built by StringUtils.appendBoth from ApiUrls.APM_URL and "/apm/v1".
 */
package sync2;

import text.StringUtils;
import net.ellazo.ApiUrls;

public interface ApmEndpoints {

    String apmPath = StringUtils.appendBoth(new StringBuilder(), ApiUrls.APM_URL, "/apm/v1");
}
