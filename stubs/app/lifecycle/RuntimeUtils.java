// Stand-in for the Salesforce Mobile SDK's ApiVersionStrings under the made-up name app.lifecycle.RuntimeUtils:
// getVersionNumber is the REST API version the SDK calls ("v55.0", the version the org stand-in answers).
package app.lifecycle;

import android.content.Context;

import orgstandin.Org;

public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static String getVersionNumber(Context context) {
        return Org.API_VERSION;
    }
}
