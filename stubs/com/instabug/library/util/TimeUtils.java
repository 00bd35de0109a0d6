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
}
