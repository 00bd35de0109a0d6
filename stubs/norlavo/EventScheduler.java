// Stand-in for the reporting SDK type norlavo.EventScheduler: named by the SDK code in the tree as a type only (no member of it is used).
package norlavo;

public interface EventScheduler {
}
