// Stand-in for the reporting SDK's device and app state under the name state.StateSnapshot (the
// state a crash or ANR report keeps; the SDK's state is app.core3.CrashMetadata).
package state;

public class StateSnapshot extends app.core3.CrashMetadata {
}
