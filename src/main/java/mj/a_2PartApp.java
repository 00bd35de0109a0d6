// The app's own members of mj.a_2.
package mj;

public class a_2PartApp {
}
