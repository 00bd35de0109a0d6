// The app's own members of app.crash.ComposeHelper.
package app.crash;

public class ComposeHelperPartApp extends ComposeHelperPartAndroidx {
}
