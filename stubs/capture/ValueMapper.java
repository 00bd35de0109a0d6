// Stand-in for the reporting SDK type capture.ValueMapper: named by the SDK code in the tree as a type only (no member of it is used).
package capture;

public interface ValueMapper {
}
