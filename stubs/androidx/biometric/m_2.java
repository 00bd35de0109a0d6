// Stand-in for androidx.biometric's main-thread executor (shrunk to m_2): runs commands on the main looper.
package androidx.biometric;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class m_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
