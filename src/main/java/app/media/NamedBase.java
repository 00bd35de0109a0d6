/*
 * Abstract base whose constructor accepts a name but stores nothing from it.
 */
package app.media;

public abstract class NamedBase {
    public NamedBase(String name) {
    }
}
