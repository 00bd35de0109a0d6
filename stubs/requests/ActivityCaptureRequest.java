// Stand-in for the reporting SDK type requests.ActivityCaptureRequest: named by the SDK code in the tree as a type only (no member of it is used).
package requests;

public class ActivityCaptureRequest {
}
