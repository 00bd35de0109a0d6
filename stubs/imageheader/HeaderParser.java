// Stand-in for Glide's ImageHeaderParser under a made-up name, as the merged type reader
// (app.security.TaggedWrapper, Glide's ImageHeaderParserUtils.TypeReader) takes it: the parser that
// reads an image's type from its first bytes.
package imageheader;

public interface HeaderParser extends com.bumptech.glide.load.ImageHeaderParser {
}
