// The app's own members of w.f0_2.
package w;

public class f0_2PartApp {
}
