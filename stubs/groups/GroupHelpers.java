// Stand-in for groups.GroupHelpers, a made-up name the code gives an R8 outline of Compose runtime code
// that a composable function starts with: its restart group, then remember's group, then the slot read.
package groups;

import androidx.compose.runtime.Composer;

public final class GroupHelpers {
    private GroupHelpers() {
    }

    /** startRestartGroup(restartKey), startReplaceableGroup(rememberKey), then rememberedValue(). */
    public static Object startGroupsAndRemember(Composer composer, int restartKey, int rememberKey) {
        composer.startRestartGroup(restartKey);
        composer.startReplaceableGroup(rememberKey);
        return composer.rememberedValue();
    }
}
