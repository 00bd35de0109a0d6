// Stand-in for com.bumptech.glide.RuntimeHelpers, a name the code gives helpers of androidx.compose.runtime
// (Compose runtime): rememberComposableLambda, composeRuntimeError and runtimeCheck.
package com.bumptech.glide;

import androidx.compose.runtime.Composer;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static r0.b_2 composableLambda(Composer composer, int key, Object block) {
        return d_2.y(composer, key, block);
    }

    public static Void composeRuntimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error: " + message);
    }

    public static void runtimeCheck(boolean value) {
        if (!value) {
            composeRuntimeError("Check failed");
        }
    }
}
