// Stand-in for the shrunk name kotlinx.coroutines.flow.h_2: kotlinx-coroutines' FlowCollector.
// It extends the served interface, so an h_2 collects any served flow.
package kotlinx.coroutines.flow;

public interface h_2 extends FlowCollector<Object> {
}
