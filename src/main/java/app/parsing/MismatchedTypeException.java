package app.parsing;

/** A record whose attributes type is not the one its parser reads. */
public class MismatchedTypeException extends RuntimeException {
    public MismatchedTypeException(String expectedType, String actualType, String json) {
        super("Expected a record of type " + expectedType + " but got " + actualType + ": " + json);
    }
}
