// Stand-in for the shrunk l8.b_2 (Glide's Target): c = removeCallback, d = onLoadStarted,
// e = setRequest, f = getSize, g = onLoadFailed, h = getRequest, i = onLoadCleared, j = onResourceReady;
// it hears its owner's lifecycle (manager.h_2).
package l8;

import android.graphics.drawable.Drawable;

public interface b_2 extends com.bumptech.glide.manager.h_2 {
    void c(a_2 callback);

    void d(Drawable placeholder);

    void e(k8.c_2 request);

    void f(a_2 callback);

    void g(Drawable errorDrawable);

    k8.c_2 h();

    void i(Drawable placeholder);

    void j(Object resource);
}
