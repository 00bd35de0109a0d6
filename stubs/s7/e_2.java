// Stand-in for the shrunk s7.e_2 (Glide's StandardGifDecoder): decodes the frames of a parsed GIF.
// k = the frame pointer, l = the header, c(config) = setDefaultBitmapConfig, b() = getNextFrame.
// Nothing is animated here: every frame is the GIF's first picture, decoded by the platform at the
// sample size asked.
package s7;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.gifdecoder.GifDecoder;

import java.nio.ByteBuffer;

public class e_2 {
    public int k = -1;
    public final c_2 l;
    private final GifDecoder.BitmapProvider provider;
    private final ByteBuffer data;
    private final int sampleSize;
    private Bitmap.Config config = Bitmap.Config.ARGB_8888;

    public e_2(GifDecoder.BitmapProvider provider, c_2 header, ByteBuffer data, int sampleSize) {
        this.provider = provider;
        this.l = header;
        this.data = data.asReadOnlyBuffer();
        this.data.position(0);
        this.sampleSize = Math.max(1, sampleSize);
    }

    public void c(Bitmap.Config config) {
        if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.RGB_565) {
            throw new IllegalArgumentException("Unsupported format: " + config + ", must be one of "
                    + Bitmap.Config.ARGB_8888 + " or " + Bitmap.Config.RGB_565);
        }
        this.config = config;
    }

    /** The current frame, or null when the GIF cannot be read or no frame is current. */
    public Bitmap b() {
        if (l.c <= 0 || k < 0 || l.b != GifDecoder.STATUS_OK) {
            return null;
        }
        byte[] bytes = new byte[data.remaining()];
        data.duplicate().get(bytes);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        options.inPreferredConfig = config;
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (decoded == null) {
            return null;
        }
        Bitmap frame = provider.obtain(decoded.getWidth(), decoded.getHeight(), config);
        new android.graphics.Canvas(frame).drawBitmap(decoded, 0, 0, null);
        decoded.recycle();
        return frame;
    }
}
