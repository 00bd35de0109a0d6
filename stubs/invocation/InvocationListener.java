// Stand-in for the reporting SDK type invocation.InvocationListener: what an invoker tells of its
// gesture (the floating button's delegate).
package invocation;

public interface InvocationListener extends Invoker {
}
