// Stand-in for the reporting SDK's message helpers (messages.PreferencesProvider, a merged class): the text of
// an error message, the SDK's message followed by the cause's own message.
package messages;

public final class PreferencesProvider {
    private PreferencesProvider() {
    }

    public static String formatMessage(String message, Throwable cause) {
        String detail = cause == null ? null : cause.getMessage();
        return detail == null ? message : message + ": " + detail;
    }
}
