// Stand-in for Glide's GifFrameLoader under the name app.gif.DiaryProductRow: holds a GIF's decoder, its
// first frame and the transformation applied to its frames; onFrameReady(target) takes the frame a
// target loaded as the current one (frames are not animated here: the decoder gives the first picture).
package app.gif;

import android.graphics.Bitmap;

public class DiaryProductRow {
    public final com.bumptech.glide.o_2 requestManager = new com.bumptech.glide.o_2();
    public final s7.e_2 gifDecoder;
    public final int width;
    public final int height;
    public Bitmap firstFrame;
    private Object transformation;
    private l8.b_2 current;

    public DiaryProductRow(com.bumptech.glide.b_2 glide, s7.e_2 gifDecoder, int width, int height,
            Object transformation, Bitmap firstFrame) {
        this.gifDecoder = gifDecoder;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.firstFrame = firstFrame;
    }

    /** The frames are shown with this transformation; firstFrame is the first frame transformed. */
    public void setFrameTransformation(v7.p_2 transformation, Bitmap firstFrame) {
        if (transformation == null || firstFrame == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.transformation = transformation;
        this.firstFrame = firstFrame;
    }

    /** The target that loaded the frame shown now; the one before it is cleared. */
    public void onFrameReady(l8.b_2 target) {
        l8.b_2 previous = current;
        current = target;
        if (previous != null && previous != target) {
            requestManager.a(previous);
        }
    }
}
