// Stand-in for the reporting SDK type loader.LoaderFactory: named by the SDK code in the tree as a type only (no member of it is used).
package loader;

public interface LoaderFactory {
}
