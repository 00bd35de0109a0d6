// Stand-in for the shrunk or merged class androidx.lifecycle.q0_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting.
// The reporting SDK's members: a function of a kind over a captured value; kind 23 answers whether
// the repro feature it holds is active.
package androidx.lifecycle;

import kotlin.jvm.functions.Function0;

public class q0_2 extends q0_2PartAndroidx implements Function0<Object> {
    public final Object first;
    public final int kind;

    public q0_2(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 23:
                return ((app.repro.EventScheduler) first).hasActive();
            default:
                throw new IllegalStateException("q0_2 kind " + kind + " is not written yet");
        }
    }
}
