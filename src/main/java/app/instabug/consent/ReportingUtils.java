/*
 * Static helpers for the reporting screens. One commits a fragment into a container view,
 * optionally adding it to the back stack under its tag. The other starts screen capture, either by
 * calling the fragment's startCapture or through the system capture-consent intent.
 */
package app.instabug.consent;

import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.os.Build;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import mvp.PermissionHost;
import app.util.AppContextProvider;

public abstract class ReportingUtils {
    public static void addFragment(FragmentManager fragmentManager, int containerViewId, PermissionHost fragment, String screen, boolean addToBackStack) {
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.f(containerViewId, fragment, screen);
        // With addToBackStack set, the fragment tag doubles as the back-stack entry name.
        if (addToBackStack) {
            transaction.addToBackStack(screen);
        }
        transaction.j();
    }
    public static void startScreenCapture(MediaProjectionManager mediaProjectionManager, AttachmentsFragment attachmentsFragment) {
        if (attachmentsFragment == null) {
            return;
        }
        // When isScreenCaptureSupported is true, startCapture is called; otherwise the system
        // consent screen is launched for result 3890.
        if (AppContextProvider.isScreenCaptureSupported()) {
            attachmentsFragment.startCapture();
        } else {
            // On API 34 and later the consent intent is built with a default-display config.
            attachmentsFragment.startActivityForResult(Build.VERSION.SDK_INT >= 34 ? mediaProjectionManager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay()) : mediaProjectionManager.createScreenCaptureIntent(), 3890);
        }
    }
}
