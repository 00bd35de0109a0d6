// Stand-in for the reporting SDK's subscription handle (app.registry.Disposable): a subscription to
// an SDK event source, ended by dispose.
package app.registry;

public interface Disposable {
    void dispose();
}
