package app.errors;

/** A soup entry could not be parsed into its record; the parser's failure is the cause. */
public class RecordMappingException extends RuntimeException {
    public RecordMappingException(Throwable cause) {
        super(cause);
    }
}
