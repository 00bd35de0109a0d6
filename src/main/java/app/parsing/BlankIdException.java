package app.parsing;

/** A record whose Id is present but blank. */
public class BlankIdException extends RuntimeException {
    public BlankIdException(String message, String json) {
        super(message + " " + json);
    }
}
