// Stand-in for the reporting SDK's invocation request listener (invocation.InvocationRequestListener;
// also named invocations.InvocationRequestListener): the app's own handler of an invocation, which
// takes it instead of the SDK's prompt.
package invocation;

public interface InvocationRequestListener extends Invoker {
}
