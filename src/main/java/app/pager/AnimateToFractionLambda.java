/*
 * A suspend lambda that converts fraction through a DensityConverter and stores the result as the
 * pager's pixel offset. invoke builds a fresh copy through create, carrying density, pagerState
 * and fraction over with the new continuation, and runs invokeSuspend on it at once. The body
 * never suspends: it rethrows a failed result, writes offsetPxState and returns Unit.
 */
package app.pager;

import com.google.accompanist.pager.PagerState;
import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.b0_2;
import kotlin.ResultKt;
import kotlin.Unit;
import ui.unit.DensityConverter;

public final class AnimateToFractionLambda extends SuspendLambda implements Function2<Object, Object, Object> {

   public final DensityConverter density;

   public final PagerState pagerState;

   public final float fraction;

   public AnimateToFractionLambda(
      final DensityConverter density,
      final PagerState pagerState,
      final float fraction,
      final Continuation completion0) {
      // Arity 2 matches the Function2 shape of a receiver plus a continuation.
      super(2, completion0);
      this.density = density;
      this.pagerState = pagerState;
      this.fraction = fraction;
   }

   @Override
   public final Object invoke(final Object object0, final Object object1) {
      return ((AnimateToFractionLambda) this.create((b0_2) object0, (Continuation) object1)).invokeSuspend(
         Unit.INSTANCE);
   }

   @NonNull
   @Override
   public final Continuation create(final Object object0, @NonNull final Continuation completion0) {
      return new AnimateToFractionLambda(
         this.density,
         this.pagerState,
         this.fraction,
         completion0);
   }

   @Override
   public final Object invokeSuspend(@NonNull final Object $result) {
      final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      // roundToPxFloat yields an int here, so the stored offset is always a whole number.
      int offset = density.roundToPxFloat(fraction);
      this.pagerState.offsetPxState.setValue(offset);
      return Unit.INSTANCE;
   }
}
