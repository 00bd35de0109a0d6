// Link of app.crash.ComposeHelper (Androidx members). Stand-in: see ComposeHelper.java.
package app.crash;

public class ComposeHelperPartAndroidx {
}
