// Stand-in for Glide's ImageHeaderParserUtils.OrientationReader under the made-up name
// imaging.HeaderReader: read(parser) = the orientation of the held source read with that parser.
package imaging;

import java.io.IOException;

public interface HeaderReader {
    int read(HeaderParser headerParser) throws IOException;
}
