// Stand-in for the reporting SDK's detection.DetectorImpl: the detector a gesture session keeps
// (gesture2.TwoFingerSwipeHandler casts the session's target to it, then to its holder type).
package detection;

import detectors.GestureDetectorHolder;

public class DetectorImpl extends GestureDetectorHolder {
    public DetectorImpl(Object detector) {
        super(detector);
    }
}
