// The app's own members of eg.a_2.
package eg;

public class a_2PartApp extends a_2PartAndroidx {
}
