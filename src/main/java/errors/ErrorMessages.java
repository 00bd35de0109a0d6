package errors;

/** The text an error is logged with. */
public final class ErrorMessages {
    private ErrorMessages() {}

    /** The message, then the throwable's own message when it has one: "message: cause". */
    public static String describe(String message, Throwable error) {
        String detail = error != null ? error.getMessage() : null;
        return detail == null ? message : message + ": " + detail;
    }
}
