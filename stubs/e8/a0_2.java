// Stand-in for the shrunk e8.a0_2 (Glide's drawable resources, e.g. the animated image decoder's): a
// decoded drawable held as a resource; recycling stops an animation and, for a bitmap, gives nothing
// back (the drawable owns it).
package e8;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class a0_2 implements x7.g0_2<Drawable> {
    private final Drawable drawable;
    private final int kind;

    public a0_2(Drawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public Drawable get() {
        return drawable;
    }

    @Override
    public int getSize() {
        return Math.max(1, drawable.getIntrinsicWidth()) * Math.max(1, drawable.getIntrinsicHeight()) * 4;
    }

    @Override
    public void recycle() {
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
    }
}
