// Stand-in for the shrunk d8.b_2 (Glide's DefaultOnHeaderDecodedListener): once ImageDecoder has read
// the header it decodes in software (the bitmap may go to a pool), at the asked size (a side of
// Integer.MIN_VALUE keeps the source's), and in less memory when RGB_565 is preferred.
package d8;

import android.graphics.ImageDecoder;
import android.util.Size;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public final class b_2 implements ImageDecoder.OnHeaderDecodedListener {
    /** The option the decode format is read from. */
    public static final Option<DecodeFormat> DECODE_FORMAT =
            Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeFormat", DecodeFormat.DEFAULT);

    private final int width;
    private final int height;
    private final DecodeFormat decodeFormat;

    public b_2(int width, int height, v7.l_2 options) {
        this.width = width;
        this.height = height;
        this.decodeFormat = options.c(DECODE_FORMAT);
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
        }
        Size size = info.getSize();
        int targetWidth = width == Integer.MIN_VALUE ? size.getWidth() : width;
        int targetHeight = height == Integer.MIN_VALUE ? size.getHeight() : height;
        // Fit inside the asked size, keeping the aspect ratio.
        float scale = Math.min(targetWidth / (float) size.getWidth(), targetHeight / (float) size.getHeight());
        decoder.setTargetSize(Math.max(1, Math.round(size.getWidth() * scale)),
                Math.max(1, Math.round(size.getHeight() * scale)));
    }
}
