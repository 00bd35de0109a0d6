package app.parsing;

import java.util.Arrays;

/** A record that lacks a field its parser needs. */
public class MissingAttributeException extends RuntimeException {
    public MissingAttributeException(String json, String[] attributes) {
        super("Missing " + Arrays.toString(attributes) + " in " + json);
    }
}
