// Stand-in for the reporting SDK type capture.ReproCapture: named by the SDK code in the tree as a type only (no member of it is used).
package capture;

public class ReproCapture {
}
