// Stand-in for the shrunk yn.a_2 (the Rollbar Android client provider's settings): the app's version
// code (a) and name (b), whether logcat lines go with an item (c), and how the user's IP address is
// captured (d: "full", "anonymize" or "none").
package yn;

public final class a_2 {
    public int a;
    public String b;
    public boolean c;
    public String d;
}
