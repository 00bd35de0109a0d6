// Stand-in for the reporting SDK's context accessor under the name app.core2.ContextProvider (the
// same as core.ContextProvider, whose static members it inherits).
package app.core2;

public final class ContextProvider extends core.ContextProvider {
    private ContextProvider() {
    }
}
