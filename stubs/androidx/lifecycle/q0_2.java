// Stand-in for the shrunk or merged class androidx.lifecycle.q0_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting.
// The reporting SDK's members: a function of a kind over a captured value; kind 23 answers whether
// the repro feature it holds is active; kind 16 makes a Handler on the Looper it holds (the fatal hang
// detector's main-thread handler); kind 17 is the detector's main-thread answer: the main thread ran
// it, so the detector's unanswered time (its public elapsedTime, a lazy AtomicLong) starts again from
// zero (the detector is an app class, read here by its field).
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
            case 16:
                return new android.os.Handler((android.os.Looper) first);
            case 17:
                try {
                    Object elapsedTime = first.getClass().getField("elapsedTime").get(first);
                    ((java.util.concurrent.atomic.AtomicLong) ((kotlin.Lazy<?>) elapsedTime).getValue()).set(0L);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("q0_2 kind 17 needs a detector with elapsedTime", e);
                }
                return kotlin.Unit.INSTANCE;
            case 23:
                return ((app.repro.EventScheduler) first).hasActive();
            default:
                throw new IllegalStateException("q0_2 kind " + kind + " is not written yet");
        }
    }
}
