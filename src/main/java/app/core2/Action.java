/*
 * Declares a single no-argument operation that callers run through perform().
 */
package app.core2;

public interface Action {
    void perform();
}
