// Stand-in for the reporting SDK's invocation manager contract under the name
// invocation.InvocationTarget: what the gesture tracker reads the invokers from (the invocation
// manager, invocation.WelcomeMessageRepo, is one).
package invocation;

public interface InvocationTarget {
}
