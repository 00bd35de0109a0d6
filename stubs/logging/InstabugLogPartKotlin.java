// Link of logging.InstabugLog (Kotlin members). Stand-in: see InstabugLog.java.
package logging;

public class InstabugLogPartKotlin extends InstabugLogPartApp {
}
