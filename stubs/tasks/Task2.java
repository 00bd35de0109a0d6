// Stand-in for the reporting SDK's value task (tasks.Task2): resolves a value with a context
// (core.CoreCallbacks asks its dependency for one; app.core2.ActionDispatcher's Uri kind reads the
// file's text), and maps a value to another (ActionDispatcher's retry delay: attempt n waits (n + 1) * 500 ms).
package tasks;

import android.content.Context;

public interface Task2 {
    Object resolve(Context context);

    Object apply(Object value);
}
