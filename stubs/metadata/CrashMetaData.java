// Stand-in for the reporting SDK's crash metadata (metadata.CrashMetaData): what the app's crash
// metadata callback gets after a crash or ANR reached the server.
package metadata;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CrashMetaData {
    /** The metadata handed to the app's callback so far (the callback of this stand-in). */
    public static final List<CrashMetaData> delivered = new ArrayList<>();

    public final String occurrenceToken;
    public final String errorType;
    public final String errorCode;
    public final String message;
    public final Map userAttributes;

    public CrashMetaData(String occurrenceToken, String errorType, String errorCode, String message, Map userAttributes) {
        this.occurrenceToken = occurrenceToken;
        this.errorType = errorType;
        this.errorCode = errorCode;
        this.message = message;
        this.userAttributes = userAttributes;
    }

    public static synchronized void deliver(CrashMetaData metaData) {
        delivered.add(metaData);
    }
}
