// Stand-in for the reporting SDK type imagepool.DecodeOptions: named by the SDK code in the tree as a type only (no member of it is used).
package imagepool;

public class DecodeOptions {
}
