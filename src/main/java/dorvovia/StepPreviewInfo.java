/*
 * Immutable value holding one step's title, screenshot uri and screen name, built from the
 * fragment's arguments and used for the toolbar title, the image description and the image load.
 */
package dorvovia;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class StepPreviewInfo {
    public final String title;
    public final String screenShotUri;
    public final String screenName;
    
    /**
     * Each argument is checked with Kotlin's null check, so passing null throws at construction.
     */
    public StepPreviewInfo(@NonNull String title, @NonNull String screenShotUri, @NonNull String screenName) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(screenShotUri, "screenShotUri");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        this.title = title;
        this.screenShotUri = screenShotUri;
        this.screenName = screenName;
    }
}
