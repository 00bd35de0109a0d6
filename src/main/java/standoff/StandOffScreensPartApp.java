// The app's own members of standoff.StandOffScreens.
package standoff;

public class StandOffScreensPartApp {
}
