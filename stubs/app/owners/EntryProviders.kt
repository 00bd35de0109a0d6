// Stand-in for app.owners.EntryProviders, a made-up name for navigation-compose's NavBackStackEntryProvider
// (the owners a back stack entry's content gets): provideLocalOwners is its LocalOwnersProvider. provideSaveableState is its SaveableStateHolder
// .SaveableStateProvider(content): the stand-in SaveableStateHolder keeps no per-key state (it has no
// members), so the content runs in place, as widgets.FormWidgets.renderBackStackEntry runs an entry's.
package app.owners

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder

object EntryProviders {
    /**
     * NavBackStackEntry.LocalOwnersProvider(holder, content): the entry's owners (lifecycle, view model
     * store, saved state) are the host's in the stand-in, so the content runs in place.
     */
    @JvmStatic
    fun provideLocalOwners(entry: androidx.navigation.NavBackStackEntry, holder: SaveableStateHolder, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        provideSaveableState(holder, content, composer, 0)
    }

    @JvmStatic
    fun provideSaveableState(holder: SaveableStateHolder, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        content(composer, 0)
    }
}
