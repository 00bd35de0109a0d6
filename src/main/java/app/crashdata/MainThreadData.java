/*
 * Builds a JSON description of the main thread through TreatmentTimeline.getThreadData, giving
 * JsonFields.getOrReport an empty JSONObject as the fallback when the lookup fails.
 */
package app.crashdata;

import android.os.Looper;

import app.json.JsonFields;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.treatment.TreatmentTimeline;

import kotlinx.coroutines.c0_2;

import org.json.JSONObject;

public final class MainThreadData extends c0_2 {
    /**
     * Shared stateless instance; each call to A looks the main thread up again.
     */
    public static final MainThreadData instance = new MainThreadData();

    @Override // kotlinx.coroutines.c0_2
    public final JSONObject A() {
        Object threadData;
        try {
            Thread thread = Looper.getMainLooper().getThread();
            Intrinsics.checkNotNullExpressionValue(thread, "getMainLooper().thread");
            threadData = TreatmentTimeline.getThreadData(thread);
        } catch (Throwable t) {
            threadData = ResultKt.createFailure(t);
        }
        return (JSONObject) JsonFields.getOrReport(threadData, new JSONObject(), "Failed parsing main thread data", false);
    }
}
