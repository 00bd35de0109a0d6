// Stand-in for the holder Glide's GIF handler callback clears under a made-up name: a value and the lock
// that guards it.
package app.cache;

public final class LockedCache {
    public final Object lock = new Object();
    public volatile Object value;
}
