// Stand-in for the reporting SDK type eventbus.LifecycleSubscriber: named by the SDK code in the tree as a type only (no member of it is used).
package eventbus;

public class LifecycleSubscriber {
}
