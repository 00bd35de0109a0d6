// Stand-in for the reporting SDK type loader.StreamOpener: named by the SDK code in the tree as a type only (no member of it is used).
package loader;

public interface StreamOpener {
}
