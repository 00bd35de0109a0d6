/*
 * Configures an ImageDecoder once the image header is known, using settings read from Glide
 * Options when the listener is built. The constructor captures the requested size, decode format,
 * scaling strategy, hardware-config flag and preferred color space, and it makes every listener
 * share one HardwareAllocationState. onHeaderDecoded first branches on whether hardware config is
 * allowed and may switch the format for RGB_565. It then attaches a partial-image listener,
 * computes the target size from the scale factor and the source dimensions, and picks a target
 * color space by API level.
 */
package app.imagedecode;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.j2_2;

import bitmapdecode.DecodeOptionKeys;
import bitmapdecode.HardwareAllocationState;
import bitmapdecode.ScalingStrategy;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Option;

public final class ImageHeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final HardwareAllocationState strategy;
    public final int requestedWidth;
    public final int requestedHeight;
    public final DecodeFormat decodePreference;
    public final ScalingStrategy resizer;
    public final boolean allowHardwareConfig;
    public final PreferredColorSpace colorSpace;

    public ImageHeaderDecodedListener(final int requestedWidth, final int requestedHeight, final Options options) {
        // Lazily creates the shared instance with double-checked locking
        if (HardwareAllocationState.instance == null) {
            synchronized (HardwareAllocationState.class) {
                if (HardwareAllocationState.instance == null) {
                    HardwareAllocationState.instance = new HardwareAllocationState();
                }
            }
        }
        // Every listener holds this same instance, so each one consults the same object when
        // deciding on hardware config.
        this.strategy = HardwareAllocationState.instance;
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.decodePreference = (DecodeFormat) options.get(DecodeOptionKeys.DECODE_FORMAT);
        this.resizer = (ScalingStrategy) options.get(ScalingStrategy.OPTION);
        final Option key = DecodeOptionKeys.ALLOW_HARDWARE_CONFIG;
        // A missing ALLOW_HARDWARE_CONFIG entry counts as false, and the null check keeps the
        // unboxing cast from throwing.
        this.allowHardwareConfig = options.get(key) != null && (boolean) options.get(key);
        this.colorSpace = (PreferredColorSpace) options.get(DecodeOptionKeys.PREFERRED_COLOR_SPACE);
    }

    @Override
    public void onHeaderDecoded(@NonNull final ImageDecoder decoder, @NonNull final ImageDecoder.ImageInfo info,
            @NonNull final ImageDecoder.Source source) {
        // The result of isHardwareConfigAllowed decides which of the two decoder calls runs, and
        // exactly one of them runs for each header.
        if (strategy.isHardwareConfigAllowed(requestedWidth, requestedHeight, allowHardwareConfig, false)) {
            j2_2.n(decoder);
        } else {
            j2_2.A(decoder);
        }
        // Any other decode format leaves the decoder's memory format as the branch above set it.
        if (decodePreference == DecodeFormat.PREFER_RGB_565) {
            j2_2.D(decoder);
        }
        decoder.setOnPartialImageListener(new PartialImageListener());

        int targetWidth = requestedWidth;
        // A requested dimension of Integer.MIN_VALUE is replaced by the source's own dimension, so
        // a 1200x800 image with both dimensions unset targets 1200x800 before scaling.
        if (targetWidth == Integer.MIN_VALUE) {
            targetWidth = info.getSize().getWidth();
        }
        int targetHeight = requestedHeight;
        if (targetHeight == Integer.MIN_VALUE) {
            targetHeight = info.getSize().getHeight();
        }
        // The factor is applied to the source size, not to the target: a factor of 0.5 on a
        // 1200x800 source gives a 600x400 decode target.
        float sampleSize = resizer.getScaleFactor(info.getSize().getWidth(), info.getSize().getHeight(),
                targetWidth, targetHeight);
        // Rounding, not truncation, is used: 0.5 x 1001 = 500.5 gives 501.
        int targetSampledWidth = Math.round(sampleSize * info.getSize().getWidth());
        int targetSampledHeight = Math.round(sampleSize * info.getSize().getHeight());

        if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
            info.getSize().getWidth();
            info.getSize().getHeight();
        }
        decoder.setTargetSize(targetSampledWidth, targetSampledHeight);
        // When no color space is preferred, no target color space is set and the decoder keeps its
        // own choice.
        if (colorSpace != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On P and later, DISPLAY_P3 is chosen only when it is preferred and the source
                // color space is known and wide-gamut. Every other case falls back to sRGB.
                decoder.setTargetColorSpace(ColorSpace.get(
                        colorSpace == PreferredColorSpace.DISPLAY_P3
                                && info.getColorSpace() != null
                                && info.getColorSpace().isWideGamut()
                                          ? ColorSpace.Named.DISPLAY_P3
                                          : ColorSpace.Named.SRGB));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O, sRGB is requested whatever the preference, and below O no color space call
                // is made at all.
                decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            }
        }
    }
}
