// Stand-in for the reporting SDK type reactive.ReactiveSource: named by the SDK code in the tree as a type only (no member of it is used).
package reactive;

public class ReactiveSource {
}
