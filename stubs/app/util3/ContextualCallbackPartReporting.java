// Link of app.util3.ContextualCallback (Reporting members). Stand-in: see ContextualCallback.java.
package app.util3;

public class ContextualCallbackPartReporting {
}
