// Stand-in for the shrunk yn.c_2 (the Rollbar Android notifier provider): names the notifier
// "rollbar-android" with the version the manifest's meta-data gives, or "unknown".
package yn;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.rollbar.api.payload.data.Notifier;
import com.rollbar.notifier.provider.Provider;

public final class c_2 implements Provider<Notifier> {
    private final Notifier notifier;

    public c_2(Context context) {
        String version = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            version = metaData == null ? null : metaData.getString("com.rollbar.android._notifier.version");
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        this.notifier = new Notifier.Builder()
                .name("rollbar-android")
                .version(version == null ? "unknown" : version)
                .build();
    }

    @Override
    public Notifier provide() {
        return notifier;
    }
}
