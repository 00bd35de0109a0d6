// Stand-in for an R8 outline of Compose ui's inline Layout code under the name ComposeLayoutHelpers
// the code gives it (in this package): run the modifier materializer, open the content group and
// the next one.
package com.application.dairy.diary.dornera.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ComposeLayoutHelpers {
    private ComposeLayoutHelpers() {
    }

    public static void materializeAndStartGroups(int changed, Function3 materializer, Object updater, Composer composer,
            int contentKey, int nextKey) {
        u.i_2.q(changed, materializer, updater, composer, contentKey);
        composer.startReplaceableGroup(nextKey);
    }
}
