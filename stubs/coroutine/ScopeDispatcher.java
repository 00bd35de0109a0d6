// Stand-in for the send side of Glide compose's producer scope under a made-up name: post(state) hands a
// load state (placeholder or resource) to whoever collects the flow.
package coroutine;

public interface ScopeDispatcher extends kotlinx.coroutines.CoroutineScope {
    void post(Object state);
}
