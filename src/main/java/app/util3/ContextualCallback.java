// app.util3.ContextualCallback holds members of several origins; the app's own are here, the others in its Part links.
package app.util3;

public class ContextualCallback extends ContextualCallbackPartReporting {
}
