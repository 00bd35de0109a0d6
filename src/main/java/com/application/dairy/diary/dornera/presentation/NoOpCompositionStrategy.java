/*
 * Stateless implementation of androidx.compose.ui.platform.a2_2 whose c() answers 2 and whose a
 * and b do nothing.
 */
package com.application.dairy.diary.dornera.presentation;

import actions.ActionCallback;
import geometry.FloatPair;

public final class NoOpCompositionStrategy implements androidx.compose.ui.platform.a2_2 {
    /**
     * Having no state, one shared instance serves every caller.
     */
    public static final NoOpCompositionStrategy instance = new NoOpCompositionStrategy();

    @Override // androidx.compose.ui.platform.a2_2
    public final int c() {
        return 2;
    }

    /**
     * All five arguments are ignored.
     */
    @Override // androidx.compose.ui.platform.a2_2
    public final void a(FloatPair floatPair, ActionCallback anchorParams, ActionCallback attributes, ActionCallback fillValues, ActionCallback lastCallback) {
    }

    @Override // androidx.compose.ui.platform.a2_2
    public final void b() {
    }
}
