/*
 * Dispatches handler messages to a target chosen by type: type 0 treats the target as a
 * DiaryProductRow frame loader, and every other type treats it as a LockedCache. For type 0, what
 * 1 hands a ready GifFrameTarget to onFrameReady and reports the message handled, while what 2
 * passes the target to the request manager's a().
 */
package app.gif;

import android.os.Handler;
import android.os.Message;

import app.cache.LockedCache;
import app.text.InstabugUtils;

public final class GifHandlerCallback implements Handler.Callback {
    public final int type;
    public final Object target;

    public GifHandlerCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                if (message.what == 1) {
                    GifFrameTarget gifFrameTarget = (GifFrameTarget) message.obj;
                    ((DiaryProductRow) obj).onFrameReady(gifFrameTarget);
                    return true;
                }
                if (message.what == 2) {
                    GifFrameTarget clearedTarget = (GifFrameTarget) message.obj;
                    ((DiaryProductRow) obj).requestManager.a(clearedTarget);
                    // Returns false even after passing the target on, so the Handler also runs its
                    // own handleMessage for this message, as Android does when a callback returns
                    // false.
                    return false;
                }
                return false;
            default:
                if (message.what == 0) {
                    LockedCache lockedCache = (LockedCache) obj;
                    InstabugUtils.checkNull(message.obj);
                    synchronized (lockedCache.lock) {
                        InstabugUtils.checkNull(lockedCache.value);
                        throw null;
                    }
                }
                return false;
        }
    }
}
