// Stand-in for the reporting SDK's video encoder settings (encoder.EncoderConfig): the output file and the
// frame size an encoder.SurfaceEncoder records at.
package encoder;

public class EncoderConfig {
    public final String outputPath;
    public final int width;
    public final int height;

    public EncoderConfig(String outputPath, int width, int height) {
        this.outputPath = outputPath;
        this.width = width;
        this.height = height;
    }
}
