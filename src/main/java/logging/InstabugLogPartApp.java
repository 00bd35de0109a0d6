// The app's own members of logging.InstabugLog.
package logging;

public class InstabugLogPartApp {
}
