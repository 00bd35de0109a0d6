// Stand-in for the reporting SDK type targeting.Condition: named by the SDK code in the tree as a type only (no member of it is used).
package targeting;

public class Condition {
}
