// Stand-in for the shrunk name kotlinx.coroutines.flow.k0_2: kotlinx-coroutines' SharedFlow. It
// implements the served interface (a class, as Java can only declare the flow's collect once,
// raw, for both Flow.collect and SharedFlow.collect, which erase alike).
package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;

public abstract class k0_2<T> implements SharedFlow<T> {

    @Override
    @SuppressWarnings("rawtypes")
    public abstract Object collect(FlowCollector collector, Continuation continuation);
}
