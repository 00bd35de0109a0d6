package app.pager;

import com.google.accompanist.pager.PagerState;
import app.lifecycle.Intrinsics;

public final class PagerStateValidator {
   /**
    * Only rejects a null state; no reference to it is kept.
    */
   public PagerStateValidator(final PagerState state) {
      Intrinsics.checkNotNullParameter(state, "state");
   }
}
