// Stand-in for the shrunk v7.f_2 (Glide's ImageHeaderParser): c(stream) = getType(stream).
package v7;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

public interface f_2 extends ImageHeaderParser {
    default ImageType c(InputStream is) throws IOException {
        return getType(is);
    }
}
