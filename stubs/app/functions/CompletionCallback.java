// Stand-in for the reporting SDK's completion callback (app.functions.CompletionCallback).
package app.functions;

public interface CompletionCallback {
    void invoke();
}
