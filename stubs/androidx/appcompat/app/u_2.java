// Stand-in for the shrunk or merged class androidx.appcompat.app.u_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting.
// Reporting members: g, the SDK's application holder (its application in e), set by the build; and a
// named safe runner (e, the name or logger; s runs a task and falls back to a default on failure); kind
// 21, the screen recording's keyboard callback: the soft keyboard showed or hid, so the recording
// button (its controller in e) is placed again.
package androidx.appcompat.app;

public class u_2 extends u_2PartAndroidx implements Runnable {
    /** The holder of the application the reporting SDK was built for. */
    public static volatile u_2 g;

    public final int kind;
    public Object e;

    public u_2(int kind) {
        this.kind = kind;
    }

    public u_2(Object value, int kind) {
        this.kind = kind;
        this.e = value;
    }

    /**
     * Runs the task and gives its result; a failure is logged under the runner's name (e) and the
     * fallback is given instead.
     */
    public Object s(util.reflect.ReflectiveTask task, Object fallback) {
        try {
            return task.execute();
        } catch (Exception failure) {
            logging.InstabugLog.error(logging.InstabugLog.DEFAULT_TAG, String.valueOf(e) + " failed", failure);
            return fallback;
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 21:
                ((gesture2.RecordingFabController) e).updatePosition();
                return;
            default:
                throw new IllegalStateException("u_2 kind " + kind + " is not written yet");
        }
    }
}
