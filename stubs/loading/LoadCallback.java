// Stand-in for the reporting SDK type loading.LoadCallback: named by the SDK code in the tree as a type only (no member of it is used).
package loading;

public interface LoadCallback {
}
