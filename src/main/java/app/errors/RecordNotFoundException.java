package app.errors;

/** No entry with the id was found in the soup. */
public class RecordNotFoundException extends RuntimeException {
    public RecordNotFoundException(String id, String soupName, Throwable cause) {
        super("No record " + id + " in soup " + soupName, cause);
    }
}
