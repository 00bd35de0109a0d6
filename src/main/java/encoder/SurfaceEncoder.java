/*
 * Configures an H.264 encoder whose input frames come from a Surface rather than from buffers.
 * createFormat builds the video format, setupInputSurface gets the codec's input surface, and
 * release frees that surface before the base class cleans up.
 */
package encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import app.report.ReportSettings;

import logging.CoreLogger;

public final class SurfaceEncoder extends BaseEncoder {
    public Surface surface;
    public final EncoderConfig config;

    public SurfaceEncoder(EncoderConfig config) {
        super(config.outputPath);
        ReportSettings.getInstance().getClass();
        this.config = config;
    }

    @Override
    public final MediaFormat createFormat() {
        EncoderConfig config = this.config;
        config.getClass();
        ReportSettings.getInstance().getClass();
        CoreLogger.log("IBG-Core", "Custom Video Encoder Config: null");
        // Integer division rounds the height down to a multiple of 16, e.g. 1080 / 16 = 67, and 67
        // * 16 = 1072. The width is passed through unaligned.
        int alignedHeight = (config.height / 16) * 16;
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, config.width, alignedHeight);

        // Sets the format of input video.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 8000000); // 8 Mbps
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);    // 30 FPS
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5); // Keyframe every 5 seconds
        return format;
    }

    @Override
    public final void setupInputSurface(MediaCodec codec) {
        // MediaCodec allows createInputSurface only after configure and before start.
        this.surface = codec.createInputSurface();
    }

    @Override
    public final void release() {
        // The null check and reset make repeated release calls harmless, and the surface is never
        // released twice.
        if (surface != null) {
            surface.release();
            surface = null;
        }
        super.release();
    }
}
