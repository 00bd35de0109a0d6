// Stand-in for the shrunk or merged class androidx.lifecycle.q0_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting.
// The reporting SDK's members: a function of a kind over a captured value; kind 23 answers whether
// the repro feature it holds is active; kind 16 makes a Handler on the Looper it holds (the fatal hang
// detector's main-thread handler); kind 17 is the detector's main-thread answer: the main thread ran
// it, so the detector's unanswered time starts again from zero (written in the app's link q0_2PartApp,
// which names the detector).
package androidx.lifecycle;

import kotlin.jvm.functions.Function0;

public class q0_2 extends q0_2PartApp implements Function0<Object> {
    public final Object first;
    public final int kind;

    public q0_2(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
                return new android.os.Handler((android.os.Looper) first);
            case 17:
                return mainThreadAnswered(first);
            case 23:
                return ((app.repro.EventScheduler) first).hasActive();
            default:
                throw new IllegalStateException("q0_2 kind " + kind + " is not written yet");
        }
    }
}
