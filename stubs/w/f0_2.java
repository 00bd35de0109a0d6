// Stand-in for the shrunk or merged class w.f0_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Widgets.
// A merged group of click lambdas (kind says which): each calls the callback it was built with.
package w;

import kotlin.jvm.functions.Function0;

public class f0_2 extends f0_2PartApp implements oq.a_2 {
    private final Object callback;

    /** kind tells the merged lambdas apart; every kind the code builds (14 to 17) calls its callback. */
    public f0_2(Object callback, int kind) {
        this.callback = callback;
    }

    /** Calls the callback (a () -> Unit; the time picker's hour, minute, cancel and OK clicks). */
    @Override
    public Object invoke() {
        return ((Function0<?>) callback).invoke();
    }
}
