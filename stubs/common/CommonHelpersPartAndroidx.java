// Link of common.CommonHelpers (androidx members). Stand-in: see CommonHelpers.java.
// handleBack is androidx.activity.compose.BackHandler in its compiled form (defaults bit 1: enabled = true).
package common;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CommonHelpersPartAndroidx {
    public static void handleBack(Object enabled, Function0<?> onBack, Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 1) != 0 || Boolean.TRUE.equals(enabled);
        BackHandlerKt.BackHandler(isEnabled, () -> {
            onBack.invoke();
            return Unit.INSTANCE;
        });
    }
}
