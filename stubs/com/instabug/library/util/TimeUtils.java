// Stand-in for the reporting SDK's time helpers (com.instabug.library.util.TimeUtils): wall-clock time
// in milliseconds and microseconds, and the monotonic clock in nanoseconds.
package com.instabug.library.util;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long currentTimeStampMicroSeconds() {
        return System.currentTimeMillis() * 1000L;
    }

    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    public static long nanoTime() {
        return System.nanoTime();
    }

    /** Whole seconds in a span of milliseconds (e.g. 2,999 ms is 2 s). */
    public static int millisToSeconds(long millis) {
        return (int) (millis / 1000L);
    }
}
