// Stand-in for the shrunk bo.b_2 (the Rollbar SDK's config), built by bo.c_2: access token, environment
// (c), platform (e), framework (g), person (j), client (l) and notifier (n) providers, sender (p), JSON
// serializer (q), whether the notifier installs its own uncaught exception handler (t) and whether
// large items are truncated (w).
package bo;

import com.rollbar.api.payload.data.Notifier;
import com.rollbar.api.payload.data.Person;
import com.rollbar.notifier.provider.Provider;
import com.rollbar.notifier.sender.Sender;
import com.rollbar.notifier.sender.json.JsonSerializer;

import org.json.JSONObject;

public final class b_2 {
    public final String accessToken;
    public final String c;
    public final String e;
    public final String g;
    public final Provider<Person> j;
    public final Provider<JSONObject> l;
    public final Provider<Notifier> n;
    public final Sender p;
    public final JsonSerializer q;
    public final boolean t;
    public final boolean w;

    b_2(c_2 builder) {
        this.accessToken = builder.accessToken;
        this.c = builder.c;
        this.e = builder.e;
        this.g = builder.g;
        this.j = builder.j;
        this.l = builder.l;
        this.n = builder.n;
        this.p = builder.p;
        this.q = builder.q;
        this.t = builder.t;
        this.w = builder.w;
    }
}
