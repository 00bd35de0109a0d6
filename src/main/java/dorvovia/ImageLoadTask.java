/*
 * Callable that reads the step screenshot for a uri and decodes it into a Bitmap. The preview
 * fragment runs it on a background chain. A failed read yields a 1x1 ARGB_8888 bitmap rather than
 * null.
 */
package dorvovia;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.appcompat.app.r0_2;

import java.util.Arrays;
import java.util.concurrent.Callable;

public final class ImageLoadTask implements Callable<Bitmap> {
    public final String uri;

    public ImageLoadTask(String uri) {
        this.uri = uri;
    }

    @Override
    public final Bitmap call() {
        // Every "_e" is removed from the uri before the lookup.
        r0_2 result = com.bumptech.glide.d_2.F(uri.replace("_e", ""));
        if (result.d) {


            byte[] bytes = (byte[]) result.e;
            // The bytes are copied before decoding. decodeByteArray returns null when the copied
            // bytes are not a decodable image.
            @NonNull byte[] bytes1 = Arrays.copyOf(bytes, bytes.length);
            return BitmapFactory.decodeByteArray(bytes1, 0, bytes1.length);
        } else {
            // Placeholder when the screenshot can't be read
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
    }
}
