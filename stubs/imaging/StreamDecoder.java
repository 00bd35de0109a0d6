// Stand-in for Glide's ImageHeaderParser orientation call under the made-up name imaging.StreamDecoder:
// decode(stream, byteArrayPool) = getOrientation.
package imaging;

import java.io.IOException;
import java.io.InputStream;

public interface StreamDecoder {
    int decode(InputStream is, Object byteArrayPool) throws IOException;
}
