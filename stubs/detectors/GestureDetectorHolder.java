// Stand-in for the reporting SDK's detectors.GestureDetectorHolder: holds the platform gesture
// detector an invoker feeds touch events to (gesture2.TwoFingerSwipeHandler reads target).
package detectors;

public class GestureDetectorHolder {
    public final Object target;

    public GestureDetectorHolder(Object target) {
        this.target = target;
    }
}
