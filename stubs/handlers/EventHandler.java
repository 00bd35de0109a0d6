// Stand-in for the reporting SDK type handlers.EventHandler: the event handler a legacy cache manager
// (app.cache.CacheManager, type 1) wraps, made with its kind.
package handlers;

public class EventHandler {
    public final int kind;

    public EventHandler(int kind) {
        this.kind = kind;
    }
}
