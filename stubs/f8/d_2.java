// Stand-in for the shrunk f8.d_2 (Glide's DrawableResource, as the GIF decoder makes it): a decoded
// drawable held as a resource.
package f8;

import android.graphics.drawable.Drawable;

public class d_2 extends e8.a0_2 {
    public d_2(Drawable drawable, int kind) {
        super(drawable, kind);
    }
}
