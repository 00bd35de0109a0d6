// Stand-in for Glide's ImageHeaderParserUtils.OrientationReader (for file descriptors) under the
// made-up name imaging.DescriptorReader: decodeFromDescriptor(decoder) = the orientation of the held
// descriptor.
package imaging;

import java.io.IOException;

public interface DescriptorReader {
    int decodeFromDescriptor(StreamDecoder streamDecoder) throws IOException;
}
