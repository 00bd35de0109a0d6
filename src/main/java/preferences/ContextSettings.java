/*
 * Holds an Android Context and two lazily created preference providers that share it, told apart
 * only by the integers 1 and 0 passed to PreferencesProvider.
 */
package preferences;

import android.content.Context;

import common.LazyValue;

public final class ContextSettings {
    public final Context context;
    public final LazyValue primaryProvider;
    public final LazyValue secondaryProvider;

    public ContextSettings(Context _context) {
        context = _context;
        primaryProvider = new LazyValue(new PreferencesProvider(this, 1));
        secondaryProvider = new LazyValue(new PreferencesProvider(this, 0));
    }
}
