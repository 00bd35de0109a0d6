// Stand-in for the reporting SDK's migration entry (migrations.WeakCacheEntry): a migration that holds the
// context it runs for weakly, so it does nothing once that context is gone (the user attributes migration
// in app.core2.ActionDispatcher).
package migrations;

import android.content.Context;

import java.lang.ref.WeakReference;

public class WeakCacheEntry {
    public WeakReference<Context> contextReference;
}
