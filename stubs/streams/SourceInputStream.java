// Stand-in for the reporting SDK type streams.SourceInputStream: named by the SDK code in the tree as a type only (no member of it is used).
package streams;

public class SourceInputStream {
}
