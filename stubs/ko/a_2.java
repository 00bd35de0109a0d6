// Stand-in for the Salesforce Mobile SDK's SalesforceLogger.Level under its shrunk name ko.a_2.
package ko;

import logs.LogLevel;

public enum a_2 {
    OFF, ERROR, WARN, INFO, DEBUG, VERBOSE;

    /** The same level under logs.LogLevel. */
    public LogLevel level() {
        return LogLevel.valueOf(name());
    }
}
