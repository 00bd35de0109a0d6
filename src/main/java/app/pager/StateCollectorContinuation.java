/*
 * Keeps the resume state of an emit call on collector: label records the step reached and result
 * holds the value it was resumed with. invokeSuspend stores the result, sets the sign bit of label
 * and re-enters collector.emit with this continuation.
 */
package app.pager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCollectorContinuation extends ContinuationImpl {

   public final FlowCollector<Integer> collector;

   public int label;

   public Object result;

   public StateCollectorContinuation(final FlowCollector<Integer> collector, final Continuation $completion) {
      super($completion);
      this.collector = collector;
   }

   @Nullable
   @Override
   public final Object invokeSuspend(@NonNull final Object result) {
      this.result = result;
      this.label = this.label | 0x80000000;
      return this.collector.emit((Integer) null, this);
   }
}
