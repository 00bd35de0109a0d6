/*
 * A count Metric with an optional total; toJson writes one object and parseArray reads an array of
 * them back into a queue.
 */
package telemetry.value;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CountValue extends Metric {
    /**
     * Stays 0 when built with the one-argument constructor or parsed without a "total" key.
     */
    public long total;
    public final long value;

    public CountValue(long j) {
        this.value = j;
    }

    public CountValue(long j, long j2) {
        this.value = j;
        this.total = j2;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject buildJson = buildJson(Long.valueOf(this.value));
        long j = this.total;
        // Only positive totals are written, so a total of 0 or below is dropped and parses back as
        // 0.
        if (j > 0) {
            buildJson.put("total", j);
        }
        return buildJson;
    }

    public static ConcurrentLinkedQueue parseArray(JSONArray jSONArray) throws JSONException {
        ConcurrentLinkedQueue concurrentLinkedQueue = new ConcurrentLinkedQueue();
        // Each element must be an object with numeric "v" and "t"; otherwise a JSONException is
        // thrown and no queue is returned.
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            CountValue countValue = new CountValue(jSONObject.getLong("v"));
            if (jSONObject.has("total")) {
                countValue.total = jSONObject.getLong("total");
            }
            countValue.time = jSONObject.getDouble("t");
            concurrentLinkedQueue.add(countValue);
        }
        return concurrentLinkedQueue;
    }
}
