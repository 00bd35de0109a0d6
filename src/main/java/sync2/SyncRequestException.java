/*
 * A checked exception whose message depends on requestType: 4 keeps the reason unchanged, 6 and 7
 * append " Doesn't exist.", 1 adds a NonFatal prefix, and any other value adds an APM prefix.
 */
package sync2;

public final class SyncRequestException extends Exception {

    public SyncRequestException(String reason, int requestType) {
        super(buildMessage(reason, requestType));
    }

    private static String buildMessage(String reason, int requestType) {
        switch (requestType) {
            case 4:
                return reason;
            case 6:
                return reason.concat(" Doesn't exist.");
            case 7:
                return reason.concat(" Doesn't exist.");
            case 1:
                return "NonFatal sync request error - ".concat(reason);
            default:
                return "APM sync request error - ".concat(reason);
        }
    }
}
