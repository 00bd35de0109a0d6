// Link of com.bumptech.glide.f_2 (Widgets members). Stand-in: see f_2.java.
// The widgets' member: LazyList of Compose foundation (what LazyColumn and LazyRow run) with its
// compiled arguments.
package com.bumptech.glide;

import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public class f_2PartWidgets extends f_2PartReporting {

    /**
     * LazyList(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
     * beyondBoundsItemCount, horizontalAlignment, verticalArrangement, verticalAlignment,
     * horizontalArrangement, content) with the composer and change flags: content declares the items,
     * which then run in place.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void s(Modifier modifier, Object state, Object contentPadding, boolean reverseLayout, boolean isVertical,
                         Object flingBehavior, boolean userScrollEnabled, int beyondBoundsItemCount,
                         Object horizontalAlignment, Object verticalArrangement, Object verticalAlignment,
                         Object horizontalArrangement, Function1 content, androidx.compose.runtime.Composer composer, int changed, int changed1,
                         int defaults) {
        LazyListKt.showLazyList(modifier, content, state);
    }
}
