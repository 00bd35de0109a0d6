/*
 * Enumerates NONE plus four invocation triggers: shake, floating button, screenshot and a
 * two-finger left swipe.
 */
package invocation;

public enum InvocationMethod {
    NONE,
    SHAKE,
    FLOATING_BUTTON,
    SCREENSHOT,
    TWO_FINGER_SWIPE_LEFT
}
