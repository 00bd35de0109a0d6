// Stand-in for the reporting SDK type eventbus.CoreEventBus: named by the SDK code in the tree as a type only (no member of it is used).
package eventbus;

public class CoreEventBus {
}
