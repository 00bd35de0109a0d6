package selection;

/**
 * What a list screen of the land application does with the entry picked (the application type,
 * the wind speed or direction): the handler stores the choice and returns to the form.
 */
public interface NestedCallback {
    void onSelectionChanged(boolean flags);
}
