/*
 * Checks only at construction that the PagerState is non-null, throwing otherwise, and keeps no
 * reference to it.
 */
package app.pager;

import com.google.accompanist.pager.PagerState;
import kotlin.jvm.internal.Intrinsics;

public final class PagerStateValidator {
   public PagerStateValidator(final PagerState state) {
      Intrinsics.checkNotNullParameter(state, "state");
   }
}
