// Stand-in for the reporting SDK type dom.select.TextNodeVisitor: named by the SDK code in the tree as a type only (no member of it is used).
package dom.select;

public interface TextNodeVisitor {
}
