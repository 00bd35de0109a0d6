/*
 * A NestedScrollConnection that lets the pager take leftover nested scroll and fling only along
 * enabled axes. After a child scrolls, a delta from source 2 is reported as consumed with the
 * disabled axes zeroed, and other sources are not consumed. After a fling, the result is built
 * from the enabled axes of the remaining velocity, but only while the pager's current page offset
 * is exactly 0, and otherwise FlingVelocity.ZERO is returned.
 */
package app.pager;

import com.google.accompanist.pager.PagerState;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import app.text.OffsetPacker;
import com.bumptech.glide.d_2;
import kotlin.coroutines.Continuation;
import geometry.OffsetUtil;
import ui.unit.FlingVelocity;

public final class PagerNestedFlingConnection implements NestedScrollConnection {
    public final boolean enabledHorizontal;
    public final boolean enabledVertical;
    public final PagerState pagerState;

    public PagerNestedFlingConnection(final boolean enabledHorizontal, final boolean enabledVertical,
            final PagerState pagerState) {
        // Throws at once if pagerState is null, rather than failing later in onPostFling.
        Intrinsics.checkNotNullParameter(pagerState, "pagerState");
        this.enabledHorizontal = enabledHorizontal;
        this.enabledVertical = enabledVertical;
        this.pagerState = pagerState;
    }

    // Overrides in NestedScrollConnection
    @Override
    public final long onPostScroll(final int source,
            final long available,
            final long consumed) {
        // Source 2 is the only source handled, and every other source returns OffsetUtil.ZERO.
        if (source == 2) {
            // Returns the available delta, with each disabled axis forced to 0.
            final long availableToConsume = OffsetPacker.pack(enabledHorizontal ? OffsetUtil.getX(
                    available) : 0.0F,
                    enabledVertical ? OffsetUtil.getY(available) : 0.0F);
            return availableToConsume;
        }
        return OffsetUtil.ZERO;
    }

    // Overrides in NestedScrollConnection
    @Nullable
    @Override
    public final Object onPostFling(final long consumed,
            final long available,
            @NonNull final Continuation continuation) {
        // This is an exact float comparison, so any non-zero page offset, however small, makes the
        // result FlingVelocity.ZERO.
        final boolean canFling = ((Number) this.pagerState.currentPageOffsetState.getValue()).floatValue() == 0.0F;

        // For example, an available velocity of (300, -50) with only the horizontal axis enabled
        // passes 300 and 0.
        final long consumedByFling = canFling ? d_2.m(
                enabledHorizontal ? FlingVelocity.getX(available) : 0.0F,
                enabledVertical ? FlingVelocity.getY(available) : 0.0F) : FlingVelocity.ZERO;
        return new FlingVelocity(consumedByFling);
    }
}
