// The app's own members of w.u1_2.
package w;

public class u1_2PartApp {
}
