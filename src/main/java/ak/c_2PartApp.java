// The app's own members of ak.c_2.
package ak;

public class c_2PartApp {
}
