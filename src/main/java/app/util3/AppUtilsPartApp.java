// The app's own members of app.util3.AppUtils.
package app.util3;

public class AppUtilsPartApp {
}
