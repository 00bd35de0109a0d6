// Stand-in for the reporting SDK type dependencies.Dependencies: named by the SDK code in the tree as a type only (no member of it is used).
package dependencies;

public interface Dependencies {
}
