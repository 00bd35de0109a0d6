// Stand-in for the reporting SDK type app.capture.CaptureSource: named by the SDK code in the tree as a type only (no member of it is used).
package app.capture;

public interface CaptureSource {
}
