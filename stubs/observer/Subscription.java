// Stand-in for the reporting SDK type observer.Subscription: named by the SDK code in the tree as a type only (no member of it is used).
package observer;

public class Subscription {
}
