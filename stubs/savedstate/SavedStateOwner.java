// Stand-in for androidx.savedstate.SavedStateRegistryOwner under the made-up name savedstate.SavedStateOwner.
package savedstate;

import androidx.savedstate.SavedStateRegistryOwner;

public interface SavedStateOwner extends SavedStateRegistryOwner {
}
