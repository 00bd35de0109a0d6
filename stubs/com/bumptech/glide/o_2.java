// Stand-in for the shrunk com.bumptech.glide.o_2 (Glide's RequestManager): a(target) = clear(target):
// the target's request stops and the target lets its resource go (for the shrunk Target l8.b_2 and for the
// flow target of Glide compose, app.target.LoadTarget).
package com.bumptech.glide;

public class o_2 {
    public void a(l8.b_2 target) {
        if (target == null) {
            return;
        }
        k8.c_2 request = target.h();
        if (request != null) {
            request.clear();
            target.e(null);
        }
        target.i(null);
    }

    public void a(app.target.LoadTarget target) {
        if (target == null) {
            return;
        }
        com.bumptech.glide.request.Request request = target.getResource();
        if (request != null) {
            request.clear();
            target.onResourceSet(null);
        }
        target.onLoadCleared(null);
    }
}
