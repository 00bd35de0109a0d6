/*
 * Callback contract with start and stop hooks, an untyped event hook and an activity check.
 */
package gesture2;

public interface ScreenCaptureCallback {
    void onStart();

    void onEvent(Object subscription);

    void onStop();

    boolean isActive();
}
