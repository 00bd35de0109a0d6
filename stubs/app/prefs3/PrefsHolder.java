// Stand-in for the reporting SDK's preferences holder (app.prefs3.PrefsHolder): fromDescriptor gives the
// preference of a (key, default) descriptor in the SDK's preferences, read as a Kotlin delegated property
// (the same as com.bumptech.glide.c_2.p).
package app.prefs3;

import kotlin.Pair;
import settings.DiagnosticsStore;

public final class PrefsHolder {
    public static DiagnosticsStore fromDescriptor(Pair<?, ?> descriptor) {
        return new DiagnosticsStore((String) descriptor.getFirst(), descriptor.getSecond());
    }

    private PrefsHolder() {
    }
}
