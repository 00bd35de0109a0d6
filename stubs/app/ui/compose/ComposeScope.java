// Stand-in for the reporting SDK type app.ui.compose.ComposeScope: the scope an outlined consent form
// helper (ExecutorUtils.evaluateWithScope) hands to ConsentFormFactory.
package app.ui.compose;

public interface ComposeScope {
}
