// The app's own members of l2.e_2.
package l2;

public class e_2PartApp {
}
