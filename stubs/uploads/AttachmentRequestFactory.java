// Stand-in for the reporting SDK type uploads.AttachmentRequestFactory: named by the SDK code in the tree as a type only (no member of it is used).
package uploads;

public class AttachmentRequestFactory {
}
