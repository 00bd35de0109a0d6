// Stand-in for the shrunk ao.b_2 (the Rollbar SDK's notifier base): builds an item from a throwable,
// a description, custom data and the config's providers, and hands it to the config's sender. The
// config (c) is read under the read lock (d) and swapped under the write lock (e); b truncates large
// items when the config asks for it.
package ao;

import com.rollbar.api.payload.Payload;
import com.rollbar.api.payload.data.Level;
import com.rollbar.api.payload.data.Notifier;
import com.rollbar.api.payload.data.Person;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class b_2 {
    public static final ds.a_2 g = new ds.a_2("Rollbar");

    public volatile Object c;
    public volatile eo.c_2 b;
    public final Lock d;
    public final Lock e;

    public b_2(bo.b_2 config) {
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        this.d = lock.readLock();
        this.e = lock.writeLock();
        this.c = config;
        this.b = config.w ? new eo.c_2(config.q) : null;
        b(config);
    }

    /** Checks a config that is about to be used and says what it lacks. */
    public static void b(bo.b_2 config) {
        if (config.accessToken == null || config.accessToken.isEmpty()) {
            g.e("No access token set: items are kept but carry no token.");
        }
        if (config.p == null) {
            g.e("No sender set: items are dropped.");
        }
    }

    /**
     * Reports one item. The level defaults to critical for an uncaught throwable, error for another
     * throwable and warning for a plain message.
     */
    public void a(ho.a_2 error, Map<String, Object> custom, String description, Level level,
            boolean isUncaught) {
        bo.b_2 config;
        eo.c_2 truncator;
        d.lock();
        try {
            config = (bo.b_2) c;
            truncator = b;
        } finally {
            d.unlock();
        }
        if (config.p == null) {
            return;
        }
        Level itemLevel = level != null ? level
                : error != null ? (isUncaught ? Level.CRITICAL : Level.ERROR) : Level.WARNING;
        try {
            Payload payload = new Payload(config.accessToken,
                    data(config, error, custom, description, itemLevel));
            if (truncator != null) {
                payload = truncator.truncate(payload);
            }
            config.p.send(payload);
        } catch (JSONException e) {
            g.b("Error while building the item: {}", e);
        }
    }

    private static JSONObject data(bo.b_2 config, ho.a_2 error, Map<String, Object> custom,
            String description, Level level) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("environment", config.c);
        data.put("platform", config.e);
        if (config.g != null) {
            data.put("framework", config.g);
        }
        data.put("language", "java");
        data.put("level", level.asJson());
        data.put("timestamp", System.currentTimeMillis() / 1000);
        data.put("uuid", UUID.randomUUID().toString());

        JSONObject body = new JSONObject();
        if (error != null) {
            body.put("trace_chain", error.toTraceChain(description));
        } else {
            JSONObject message = new JSONObject();
            message.put("body", description == null ? "" : description);
            body.put("message", message);
        }
        data.put("body", body);

        if (custom != null && !custom.isEmpty()) {
            JSONObject customJson = new JSONObject();
            for (Map.Entry<String, Object> entry : custom.entrySet()) {
                if (entry.getKey() != null) {
                    customJson.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
                }
            }
            data.put("custom", customJson);
        }
        Person person = config.j == null ? null : config.j.provide();
        if (person != null) {
            data.put("person", person.toJson());
        }
        JSONObject client = config.l == null ? null : config.l.provide();
        if (client != null) {
            data.put("client", client);
        }
        Notifier notifier = config.n == null ? null : config.n.provide();
        if (notifier != null) {
            data.put("notifier", notifier.toJson());
        }
        return data;
    }
}
