// Stand-in for the shrunk or merged class androidx.emoji2.text.y_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting.
// The reporting SDK's members: a time capture of the APM's launch trace (taken when it is made):
// a() the wall clock in milliseconds, b() the monotonic clock in nanoseconds, c() the wall clock in
// microseconds, d() the time since boot in nanoseconds.
package androidx.emoji2.text;

public class y_2 extends y_2PartAndroidx {
    public final int kind;
    private final long wallMillis = System.currentTimeMillis();
    private final long monotonicNanos = System.nanoTime();
    private final long sinceBootNanos = android.os.SystemClock.elapsedRealtimeNanos();

    public y_2() {
        this(0);
    }

    public y_2(int kind) {
        this.kind = kind;
    }

    public long a() {
        return wallMillis;
    }

    public long b() {
        return monotonicNanos;
    }

    public long c() {
        return wallMillis * 1000L;
    }

    public long d() {
        return sinceBootNanos;
    }
}
