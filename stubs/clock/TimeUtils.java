// Stand-in for the reporting SDK's time helper under the name clock.TimeUtils (the same as
// com.instabug.library.util.TimeUtils): the wall-clock time in milliseconds.
package clock;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static long now() {
        return com.instabug.library.util.TimeUtils.currentTimeMillis();
    }
}
