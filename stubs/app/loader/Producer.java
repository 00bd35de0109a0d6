// Stand-in for the reporting SDK type app.loader.Producer: what builds a SyncCoroutine for a
// navigator (eventbus.Dispatcher implements it).
package app.loader;

public interface Producer {
    SyncCoroutine build(NavigationHost navigator);
}
