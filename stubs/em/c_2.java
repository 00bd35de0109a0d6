// Stand-in for the shrunk em.c_2 (Compose runtime, uncertain): n(task) runs a task on the main thread
// (posted to the main looper).
package em;

import android.os.Handler;
import android.os.Looper;

public final class c_2 {
    private c_2() {
    }

    public static void n(Object task) {
        if (task instanceof Runnable) {
            new Handler(Looper.getMainLooper()).post((Runnable) task);
        }
    }
}
