/*
 * Int table sized by SystemServices.values(2): its first entries are 1 and 2, and the rest stay 0.
 */
package app.executor;

import system.SystemServices;

public abstract class Indices {
   public static final int[] VALUES;

   static {
      int[] values = new int[SystemServices.values(2).length];
      values[0] = 1;
      values[1] = 2;
      VALUES = values;
   }
}
