// Stand-in for Glide's DownsampleStrategy under the made-up name bitmapdecode.ScalingStrategy: the
// factor a source is scaled by to reach a requested size. The default (OPTION's) fits the source
// inside the requested size, never scaling up.
package bitmapdecode;

import imageoptions.OptionKey;

public abstract class ScalingStrategy {
    public static final ScalingStrategy CENTER_INSIDE = new ScalingStrategy() {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            float fit = Math.min(requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
            return Math.min(1f, fit);
        }
    };

    public static final OptionKey OPTION =
            new OptionKey("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", CENTER_INSIDE);

    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);
}
