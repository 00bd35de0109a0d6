/*
 * Adds DEFAULT_VALUE, a constant set once from defaultValue(), which returns 0.
 */
package app.lifecycle;

public interface IdSourceDefaults extends IdSource {
    int DEFAULT_VALUE = defaultValue();

    static int defaultValue() {
        return 0;
    }
}
