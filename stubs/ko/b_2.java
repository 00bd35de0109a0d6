// Stand-in for the Salesforce Mobile SDK's SalesforceLogger under its shrunk name ko.b_2: a(context, component)
// = getLogger, b(level, tag, message) and c(level, tag, message, error) = log. See logs.Logger.
package ko;

import android.content.Context;

import logs.Logger;

public class b_2 extends Logger {
    public b_2(String component) {
        super(component);
    }

    public static b_2 a(Context context, String component) {
        return new b_2(component);
    }

    public void b(a_2 level, String tag, String message) {
        log(level.level(), tag, message);
    }

    public void c(a_2 level, String tag, String message, Throwable error) {
        log(level.level(), tag, message, error);
    }
}
