/*
 * Runs one of three jobs through ReflectiveTask.execute, chosen by kind. Kind 0 passes its
 * ViewNode to d_2.l0 and returns that node. Kind 1 parses its String payload as JSON and hands a
 * mapper a nested kind-2 task plus a default SessionsConfig(720, 10, 2). Any other kind reads the
 * config fields straight from a JSONObject payload.
 */
package app.treatment.ui;

import androidx.appcompat.app.u_2;

import org.json.JSONException;
import org.json.JSONObject;

import sessions.SessionsConfig;

import util.reflect.ReflectiveTask;

public final class SessionConfigTask implements ReflectiveTask {
    public final int kind;
    public final Object payload;

    public SessionConfigTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public final SessionsConfig parseSessionConfig() throws JSONException {
        switch (this.kind) {
            case 1: {
                // Malformed JSON throws JSONException out of execute.
                JSONObject config = new JSONObject((String) this.payload);
                u_2 mapper = new u_2(27);
                mapper.e = new androidx.emoji2.text.u_2("SessionsConfigMapper", 1);
                return (SessionsConfig) mapper.s(new SessionConfigTask(config, 2), new SessionsConfig(720, 10, 2));
            }
            default: {
                JSONObject payload = (JSONObject) this.payload;
                // Missing keys fall back to interval 720, max_number 10 and mode 2, the same
                // values as the default passed in kind 1.
                int interval = payload.optInt("interval", 720);
                int maxNumber = payload.optInt("max_number", 10);
                int mode = payload.optInt("mode", 2);
                return new SessionsConfig(interval, maxNumber, mode);
            }
        }
    }

    @Override // util.reflect.ReflectiveTask
    public final Object execute() throws JSONException {
        switch (this.kind) {
            case 0:
                ViewNode node = (ViewNode) this.payload;
                com.bumptech.glide.d_2.l0(node);
                return node;
            case 1:
                return parseSessionConfig();
            // Kinds other than 0 and 1 expect a JSONObject payload; a String payload fails the
            // cast.
            default:
                return parseSessionConfig();
        }
    }
}
