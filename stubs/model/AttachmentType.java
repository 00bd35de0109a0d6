// Stand-in for the reporting SDK's attachment kinds (model.AttachmentType; also named
// app.core3.AttachmentType): what an attachment of a report is.
package model;

public enum AttachmentType {
    MAIN_SCREENSHOT,
    EXTRA_IMAGE,
    GALLERY_IMAGE,
    EXTRA_VIDEO,
    GALLERY_VIDEO,
    AUTO_SCREEN_RECORDING_VIDEO,
    AUDIO,
    ATTACHMENT_FILE,
    VISUAL_USER_STEPS,
    VIEW_HIERARCHY
}
