// Stand-in for runtime.RecomposerHelpers, a name the code gives helpers of androidx.compose.runtime.Recomposer
// (Compose runtime) used by the code's copy of its frame loop.
package runtime;

import androidx.compose.runtime.Recomposer;

import java.util.Collection;
import java.util.List;

public final class RecomposerHelpers {
    private RecomposerHelpers() {
    }

    /** After a failed frame: nothing of it is left to do. */
    public static void clearRecompositionState(Collection toRecompose, Collection toInsertMovableContent,
            Collection toApply, Collection toLateApply, Collection toComplete) {
        toRecompose.clear();
        toInsertMovableContent.clear();
        toApply.clear();
        toLateApply.clear();
        toComplete.clear();
    }

    /** Moves the movable content waiting in the recomposer into list (none waits here). */
    public static void collectMovableContent(List list, Recomposer recomposer) {
    }
}
