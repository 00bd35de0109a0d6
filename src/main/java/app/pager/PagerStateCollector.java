/*
 * A FlowCollector for a PagerState whose behaviour depends on mode. Mode 0 expects Boolean values
 * and clears the target page on each emission. Every other mode expects Integer values and moves
 * the current page to the page closest to the snap position, but only when such a page exists and
 * differs from the current one.
 */
package app.pager;

import com.google.accompanist.pager.PagerState;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import layout.PageItemInfo;
import kotlin.Unit;

public final class PagerStateCollector implements FlowCollector<Object> {
   public final PagerState pagerState;

   public final int mode;

   public PagerStateCollector(final PagerState pagerState, final int mode) {
      this.mode = mode;
      this.pagerState = pagerState;
   }

   @Override
   @Nullable
   public Object emit(@Nullable Object value, @NonNull final Continuation $completion) {
      switch (mode) {
         case 0:
            ((Boolean) value).booleanValue();
            // Each emission in mode 0 clears the target page, whatever the Boolean holds.
            pagerState.setTargetPage(null);
            return Unit.INSTANCE;
         default:
            value = (Integer) value;
            final PageItemInfo closestPageToSnapPositionOffset = pagerState.getClosestPageToSnapPosition();
            // A null result means no page qualifies, and then the current page stays as it is.
            if (closestPageToSnapPositionOffset != null) {
               // Writing only on a change avoids redundant updates to currentPageState.
               if (closestPageToSnapPositionOffset.index != pagerState.getCurrentPage()) {
                  pagerState.currentPageState.setValue(
                       closestPageToSnapPositionOffset.index);
               }
            }
            return Unit.INSTANCE;
      }
   }
}
