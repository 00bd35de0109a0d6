// Stand-in for the reporting SDK type linkhandling.TypedLinkHandler: named by the SDK code in the tree as a type only (no member of it is used).
package linkhandling;

public class TypedLinkHandler {
}
