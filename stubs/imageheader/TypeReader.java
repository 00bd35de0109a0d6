// Stand-in for the reporting SDK type imageheader.TypeReader: named by the SDK code in the tree as a type only (no member of it is used).
package imageheader;

public interface TypeReader {
}
