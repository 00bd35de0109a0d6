// The app's own members of bm.f_2.
package bm;

public class f_2PartApp {
}
