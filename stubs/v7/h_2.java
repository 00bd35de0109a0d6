// Stand-in for the shrunk v7.h_2 (Glide's ImageHeaderParserUtils.TypeReader): a(parser) reads the
// type of the source the reader holds with that parser.
package v7;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface h_2 {
    ImageHeaderParser.ImageType a(f_2 parser) throws IOException;
}
