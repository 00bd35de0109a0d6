// The app's own members of im.a_2.
package im;

public class a_2PartApp {
}
