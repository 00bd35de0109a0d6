// Stand-in for the reporting SDK type streams.ObservableSource: named by the SDK code in the tree as a type only (no member of it is used).
package streams;

public interface ObservableSource {
}
