// Stand-in for the reporting SDK type app.loader.CoroutineWrapper: a SyncCoroutine over a source,
// of a kind (eventbus.Dispatcher.build makes one of kind 2).
package app.loader;

public class CoroutineWrapper extends SyncCoroutine {
    public final Source source;
    public final int kind;

    public CoroutineWrapper(Source source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
