// Stand-in for Glide's GifDrawable under the name app.gif.EventScheduler: the drawable of a decoded GIF;
// state is its constant state (Glide's GifState), which holds the frame loader. Nothing is drawn here.
package app.gif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class EventScheduler extends Drawable {
    public final ApplicationDetails state;

    public EventScheduler(ApplicationDetails state) {
        if (state == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
