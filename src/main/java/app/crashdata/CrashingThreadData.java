/*
 * Produces a JSON description of one given thread: A asks TreatmentTimeline for the thread's data
 * and hands the outcome to JsonFields.getOrReport with an empty JSONObject as the fallback.
 */
package app.crashdata;

import app.json.JsonFields;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.treatment.TreatmentTimeline;

import kotlinx.coroutines.c0_2;

import org.json.JSONObject;

public final class CrashingThreadData extends c0_2 {

    public final Thread thread;

    public CrashingThreadData(Thread thread) {
        super();
        Intrinsics.checkNotNullParameter(thread, "thread");
        this.thread = thread;
    }

    @Override // kotlinx.coroutines.c0_2
    public final JSONObject A() {
        Object threadData;
        try {
            threadData = TreatmentTimeline.getThreadData(this.thread);
        } catch (Throwable t) {
            // Any Throwable, errors included, becomes a Kotlin failure result instead of
            // propagating out of A.
            threadData = ResultKt.createFailure(t);
        }
        return (JSONObject) JsonFields.getOrReport(threadData, new JSONObject(), "Failed parsing crashing thread", false);
    }
}
