// app.util3.ContextualCallback holds members of several origins; the app's own are here, the others in its Part links.
package app.util3;

import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;

/**
 * The app's own kinds hand Firebase messaging's news to Marketing Cloud once its SDK is ready:
 * kind 1 a new push token, kind 2 a Marketing Cloud push (to its push module). Kind 17 is Glide's
 * pool of GIF header parsers (queue).
 */
public class ContextualCallback extends ContextualCallbackPartReporting implements SFMCSdkReadyListener {
    public final Object target;
    public final int kind;
    /** Glide's pool of GIF header parsers (kind 17): idle s7.d_2 parsers, taken and given back under the object's lock. */
    public final Object queue;

    public ContextualCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.queue = null;
    }

    /** Kind 17: Glide's GifHeaderParserPool, an empty queue of header parsers. */
    public ContextualCallback(int kind) {
        this.target = null;
        this.kind = kind;
        this.queue = kind == 17 ? new java.util.ArrayDeque<Object>() : null;
    }

    @Override
    public void ready(SFMCSdk sdk) {
        switch (kind) {
            case 1:
                sdk.mp(module -> module.getPushMessageManager().setPushToken((String) target));
                break;
            case 2:
                sdk.mp(module -> module.getPushMessageManager().handleMessage((RemoteMessage) target));
                break;
            default:
                throw new IllegalStateException("No SDK callback of kind " + kind);
        }
    }
}
