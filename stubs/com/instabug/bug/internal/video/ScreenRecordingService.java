// Stand-in for the reporting SDK type com.instabug.bug.internal.video.ScreenRecordingService: named by the SDK code in the tree as a type only (no member of it is used).
package com.instabug.bug.internal.video;

public class ScreenRecordingService {
}
