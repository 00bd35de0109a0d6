// The app's own members of w.y1_2.
package w;

public class y1_2PartApp {
}
