// Stand-in for the shrunk androidx.emoji2.text.n_2 as the reporting SDK uses it (R8 merged SDK tasks into
// this name), picked by kind. Kind 18: the feature request (b) goes to the server through the
// submitter (a); the callbacks (c) hear the outcome.
package androidx.emoji2.text;

import enums.FeatureRequestSubmitter;
import net.ellazo.RequestCallbacks;
import requests.FeatureRequest;

public final class n_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public n_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 18) {
            throw new IllegalStateException("androidx.emoji2.text.n_2 kind " + kind + " is not written yet");
        }
        ((FeatureRequestSubmitter) a).submit((FeatureRequest) b, (RequestCallbacks) c);
    }
}
