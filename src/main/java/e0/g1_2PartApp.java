// The app's own members of e0.g1_2.
package e0;

public class g1_2PartApp {
}
