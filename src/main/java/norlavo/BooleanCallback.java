/*
 * Listener told about a change as a single boolean state.
 */
package norlavo;

public interface BooleanCallback {
    void onChanged(boolean state);
}
