/*
 * Result holding one value, null allowed, which resolve returns as stored.
 */
package app.executor;

public final class ValueResult extends Result {
   public final Object value;

   public ValueResult(Object value) {
      this.value = value;
   }

   @Override
   public final Object resolve() {
      return this.value;
   }
}
