// Stand-in for the shrunk app.rollbar2.b_2 (the Rollbar Android client provider): the "client" part of
// an item, from the settings in yn.a_2.
package app.rollbar2;

import com.rollbar.notifier.provider.Provider;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 implements Provider<JSONObject> {
    private final yn.a_2 settings;

    public b_2(yn.a_2 settings) {
        this.settings = settings;
    }

    @Override
    public JSONObject provide() {
        try {
            JSONObject android = new JSONObject();
            android.put("code_version", settings.a);
            android.put("version_name", settings.b);
            JSONObject client = new JSONObject();
            client.put("android", android);
            if ("full".equals(settings.d)) {
                client.put("user_ip", "$remote_ip");
            } else if ("anonymize".equals(settings.d)) {
                client.put("user_ip", "$remote_ip_anonymize");
            }
            return client;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
