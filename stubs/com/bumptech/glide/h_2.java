// Stand-in for the shrunk com.bumptech.glide.h_2 (Glide's GlideContext): the application context the
// loads run in.
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

public class h_2 extends ContextWrapper {
    public h_2(Context base) {
        super(base.getApplicationContext() != null ? base.getApplicationContext() : base);
    }
}
