// Stand-in for com.salesforce.androidsdk.auth.HttpAccess (Salesforce Mobile SDK): the app-wide HTTP access the
// SDK's clients share. Nothing leaves the machine here (the REST client answers from the org stand-in), so it
// only marks that the app created it.
package com.salesforce.androidsdk.auth;

import android.content.Context;

public class HttpAccess {
    /** The one HTTP access of the process, once the application created it. */
    public static HttpAccess DEFAULT;

    public HttpAccess(Context context) {
        DEFAULT = this;
    }
}
