// Stand-in for the reporting SDK's merged Handler callbacks (callbacks.IndexedHandlerCallback; a kind
// picks which one an object is). Kind 2: the features screen's snackbar handler on the main looper
// (feature.snackbar.Snackbar.HANDLER): what 0 shows the queue's snackbar (its view is added to its
// parent when not there yet and slides in), what 1 dismisses it (the queue moves on and the view is
// removed). Other messages are left unhandled.
package callbacks;

import android.os.Handler;
import android.os.Message;

import feature.snackbar.Snackbar;

public final class IndexedHandlerCallback implements Handler.Callback {
    public final int kind;

    public IndexedHandlerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (kind != 2) {
            throw new IllegalStateException("IndexedHandlerCallback kind " + kind + " is not written yet");
        }
        Snackbar snackbar = (Snackbar) message.obj;
        switch (message.what) {
            case 0:
                if (snackbar.snackbarView.getParent() == null) {
                    snackbar.parent.addView(snackbar.snackbarView);
                }
                snackbar.animateIn();
                return true;
            case 1:
                snackbar.dismissView();
                return true;
            default:
                return false;
        }
    }
}
