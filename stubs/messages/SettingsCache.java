// Stand-in for the reporting SDK's invocation settings contract under the name messages.SettingsCache:
// what the SDK's invocation manager (invocation.WelcomeMessageRepo) is to the parts that keep it.
package messages;

public interface SettingsCache extends invocation.InvocationTarget {
}
