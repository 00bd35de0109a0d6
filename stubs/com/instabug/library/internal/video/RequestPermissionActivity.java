// Stand-in for the reporting SDK type com.instabug.library.internal.video.RequestPermissionActivity: named by the SDK code in the tree as a type only (no member of it is used).
package com.instabug.library.internal.video;

public class RequestPermissionActivity {
}
