// Stand-in for the reporting SDK type app.capture.CaptureStrategy: named by the SDK code in the tree as a type only (no member of it is used).
package app.capture;

public interface CaptureStrategy {
}
