// Stand-in for the shrunk bo.c_2 (the Rollbar SDK's config builder); a() builds the bo.b_2 config. The
// field letters are those of bo.b_2. A config without a serializer gets the default one; without a
// sender, a buffered sender over a plain sender.
package bo;

import com.rollbar.api.payload.data.Notifier;
import com.rollbar.api.payload.data.Person;
import com.rollbar.notifier.provider.Provider;
import com.rollbar.notifier.sender.BufferedSender;
import com.rollbar.notifier.sender.Sender;
import com.rollbar.notifier.sender.SyncSender;
import com.rollbar.notifier.sender.json.JsonSerializer;
import com.rollbar.notifier.sender.json.JsonSerializerImpl;

import org.json.JSONObject;

public final class c_2 {
    String accessToken;
    public String c = "development";
    public String e = "java";
    public String g;
    public Provider<Person> j;
    public Provider<JSONObject> l;
    public Provider<Notifier> n;
    public Sender p;
    public JsonSerializer q;
    public boolean t = true;
    public boolean w;

    public c_2(String accessToken) {
        this.accessToken = accessToken;
    }

    /** A builder holding a copy of the config's settings. */
    public c_2(b_2 config) {
        this.accessToken = config.accessToken;
        this.c = config.c;
        this.e = config.e;
        this.g = config.g;
        this.j = config.j;
        this.l = config.l;
        this.n = config.n;
        this.p = config.p;
        this.q = config.q;
        this.t = config.t;
        this.w = config.w;
    }

    public b_2 a() {
        if (q == null) {
            q = new JsonSerializerImpl();
        }
        if (p == null) {
            p = new BufferedSender.Builder()
                    .sender(new SyncSender.Builder().accessToken(accessToken).build())
                    .build();
        }
        return new b_2(this);
    }
}
