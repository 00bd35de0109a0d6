// Stand-in for the reporting SDK type termination.Termination: named by the SDK code in the tree as a type only (no member of it is used).
package termination;

public class Termination {
}
