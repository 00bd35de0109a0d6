// Stand-in for androidx.activity.result.ActivityResultRegistryOwner (AndroidX activity).
package androidx.activity.result;

public interface ActivityResultRegistryOwner {
    ActivityResultRegistry getActivityResultRegistry();
}
