// Stand-in for Glide's HardwareConfigState under the made-up name bitmapdecode.HardwareAllocationState:
// whether a decode may use a hardware bitmap. Here bitmaps are always read back (nothing is drawn on a
// GPU), so only a caller that allows it and asks for a size that is known gets one.
package bitmapdecode;

public final class HardwareAllocationState {
    private static final int MIN_HARDWARE_DIMENSION = 128;

    public static volatile HardwareAllocationState instance;

    public boolean isHardwareConfigAllowed(int targetWidth, int targetHeight, boolean isHardwareConfigAllowed,
            boolean isExifOrientationRequired) {
        return isHardwareConfigAllowed && !isExifOrientationRequired
                && targetWidth >= MIN_HARDWARE_DIMENSION && targetHeight >= MIN_HARDWARE_DIMENSION;
    }
}
