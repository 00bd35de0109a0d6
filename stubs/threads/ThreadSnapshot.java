// Stand-in for the reporting SDK's thread snapshot (threads.ThreadSnapshot): taken when made, from
// another thread while the main thread is stuck. mainThreadData holds the main thread (its source's
// data) and the error; threadsDetails every other live thread. The last argument is the Kotlin
// defaults mask of the SDK's constructor (60: the crashing thread and the limits left at their
// defaults).
package threads;

import android.os.Looper;

import app.treatment.TreatmentTimeline;

import java.util.Map;

import kotlinx.coroutines.c0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThreadSnapshot {
    public final JSONObject mainThreadData;
    public final JSONArray threadsDetails;

    public ThreadSnapshot(c0_2 mainThread, ThreadDetails details, c0_2 crashingThread, int defaults) throws JSONException {
        mainThreadData = new JSONObject()
                .put("thread", mainThread.A())
                .put("error", details.toJson());
        if (crashingThread != null) {
            mainThreadData.put("crashingThread", crashingThread.A());
        }
        threadsDetails = new JSONArray();
        Thread main = Looper.getMainLooper().getThread();
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread thread = entry.getKey();
            if (thread != main && thread != Thread.currentThread()) {
                threadsDetails.put(TreatmentTimeline.getThreadData(thread));
            }
        }
    }
}
