/*
 * Keeps the four treatment status names in one shared list returned by getStatuses.
 */
package app.syvano;

import java.util.List;

public abstract class TreatmentStatuses {
   public static final List STATUSES = com.bumptech.glide.f_2.y0(new String[]{"treating", "withholding", "completed", "returned"});

   public static final List getStatuses() {
      return STATUSES;
   }
}
