// The reporting SDK's callbacks of the chats sync request: kind 9 of the merged hub
// reporting.ReportSyncHandler (its onSucceeded/onFailed kind 9, handleResponse and handleError kind 9),
// moved out with every moved line's text kept. state is the sync's own callbacks (chatsync.PushManager).
package chatsync;

import app.text.InstabugUtils;

import com.instabug.library.networkv2.RequestResponse;

import logging.InstabugLog;

import net.ellazo.RequestCallbacks;

public final class MessagesSyncHandler implements RequestCallbacks {
    public final int kind;
    public Object payload;
    public Object state;

    public MessagesSyncHandler(Object obj, Object obj2, int i) {
        this.kind = i;
        this.payload = obj;
        this.state = obj2;
    }

    @Override
    public final void onSucceeded(Object obj) {
        switch (this.kind) {
            case 9:
                handleResponse((RequestResponse) obj);
                return;
            default:
                throw new IllegalStateException("MessagesSyncHandler kind " + kind);
        }
    }

    @Override
    public final void onFailed(Object obj) {
        switch (this.kind) {
            case 9:
                handleError((Throwable) obj);
                return;
            default:
                throw new IllegalStateException("MessagesSyncHandler kind " + kind);
        }
    }

    /** Kind 9 logs the response and forwards it. */
    public final void handleResponse(RequestResponse requestResponse) {
        switch (this.kind) {
            case 9:
                InstabugLog.logDebug("IBG-BR", InstabugUtils.appendResponseCode(requestResponse, new StringBuilder("syncMessages request Succeeded, Response code: "), "IBG-BR", "syncMessages request Succeeded, Response body: ").append(requestResponse.getResponseBody()).toString());
                ((RequestCallbacks) this.state).onSucceeded(requestResponse);
                return;
        }
    }

    /** Kind 9 forwards the error to the callback in state. */
    public final void handleError(Throwable th) {
        switch (this.kind) {
            case 9:
                InstabugLog.logDebug("IBG-BR", "syncMessages request got error: " + th.getMessage());
                ((RequestCallbacks) this.state).onFailed(th);
                return;
        }
    }
}
