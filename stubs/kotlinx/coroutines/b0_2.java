// Stand-in for the shrunk or merged class kotlinx.coroutines.b0_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Kotlin.
//
// kotlinx-coroutines' CoroutineScope under its shrunk name: a scope holding a coroutine context.
// It is a served CoroutineScope, so the served launch, async and withContext take it.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public class b0_2 extends b0_2PartWidgets implements CoroutineScope {
    private final CoroutineContext coroutineContext;

    public b0_2(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** getCoroutineContext under its shrunk name (SwitchComposeLambda reads the duration scale from it). */
    public CoroutineContext g() {
        return coroutineContext;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ')';
    }
}
