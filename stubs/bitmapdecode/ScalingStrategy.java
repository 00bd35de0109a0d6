// Stand-in for Glide's DownsampleStrategy under the made-up name bitmapdecode.ScalingStrategy: the
// factor a source is scaled by to reach a requested size. The default (OPTION's) fits the source
// inside the requested size, never scaling up.
package bitmapdecode;

import com.bumptech.glide.load.Option;

public abstract class ScalingStrategy {
    public static final ScalingStrategy CENTER_INSIDE = new ScalingStrategy() {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            float fit = Math.min(requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
            return Math.min(1f, fit);
        }
    };

    public static final Option OPTION =
            Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", CENTER_INSIDE);

    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);
}
