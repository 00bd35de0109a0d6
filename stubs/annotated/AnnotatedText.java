// Stand-in for the reporting SDK type annotated.AnnotatedText: named by the SDK code in the tree as a type only (no member of it is used).
package annotated;

public class AnnotatedText {
}
