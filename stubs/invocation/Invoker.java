// Stand-in for the reporting SDK's invocation callback type (invocation.Invoker): what an invoker
// (shake, two-finger swipe, floating button, screenshot) calls when its gesture happens.
package invocation;

public interface Invoker {
    void invoke(Object trigger);
}
