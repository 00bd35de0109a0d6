// Stand-in for the reporting SDK's video encoder base (encoder.BaseEncoder): a MediaCodec encoder for an output
// file; the subclass gives the format and the input (encoder.SurfaceEncoder: an input surface).
package encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;

public abstract class BaseEncoder {
    public final String outputPath;
    public MediaCodec codec;

    protected BaseEncoder(String outputPath) {
        this.outputPath = outputPath;
    }

    public abstract MediaFormat createFormat();

    public abstract void setupInputSurface(MediaCodec codec);

    /** Makes the encoder for the subclass's format, lets the subclass set its input, and starts it. */
    public void prepare() throws IOException {
        MediaFormat format = createFormat();
        MediaCodec encoder = MediaCodec.createEncoderByType(format.getString(MediaFormat.KEY_MIME));
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        setupInputSurface(encoder);
        encoder.start();
        codec = encoder;
    }

    /** Stops and frees the encoder, if one was started. */
    public void release() {
        MediaCodec encoder = codec;
        codec = null;
        if (encoder != null) {
            try {
                encoder.stop();
            } catch (IllegalStateException ignored) {
                // Not started or already stopped: it is freed all the same.
            }
            encoder.release();
        }
    }
}
