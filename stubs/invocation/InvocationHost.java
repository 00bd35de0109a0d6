// Stand-in for the reporting SDK's invocation manager contract under the name invocation.InvocationHost:
// what a screen capture listener hands a captured screen to (the invocation manager,
// invocation.WelcomeMessageRepo, is one).
package invocation;

public interface InvocationHost {
}
