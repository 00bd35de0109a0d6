/*
 * Callback with one method for an int value and one for a boolean value.
 */
package listener;

public interface ValueListener {
    void onIntValue(int value);

    void onBooleanValue(boolean value);
}
