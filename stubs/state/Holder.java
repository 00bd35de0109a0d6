// Stand-in for the reporting SDK type state.Holder: named by the SDK code in the tree as a type only
// (registry.InstanceRegistry makes one and keeps it weakly by class name; no member of it is used).
package state;

public class Holder {
}
