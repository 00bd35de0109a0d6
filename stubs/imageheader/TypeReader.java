// Stand-in for the reporting SDK type imageheader.TypeReader: named by the SDK code in the tree as a type only (no member of it is used).
package imageheader;

public interface TypeReader {

    // Outside (Glide's ImageHeaderParserUtils.TypeReader): reads the image type of the source the reader
    // holds with the given parser.
    com.bumptech.glide.load.ImageHeaderParser.ImageType readType(com.bumptech.glide.load.ImageHeaderParser parser) throws java.io.IOException;
}
