// Stand-in for the reporting SDK type callbacks.CallbackSet: named by the SDK code in the tree as a type only (no member of it is used).
package callbacks;

public interface CallbackSet {
}
