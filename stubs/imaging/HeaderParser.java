// Stand-in for Glide's ImageHeaderParser under the made-up name imaging.HeaderParser: getType(stream)
// and parse(stream, byteArrayPool) = getOrientation.
package imaging;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

public interface HeaderParser {
    ImageHeaderParser.ImageType getType(InputStream is) throws IOException;

    int parse(InputStream is, Object byteArrayPool) throws IOException;
}
