/*
 * Process-wide survey flags held in one lazily created instance. getInstance is synchronized, so
 * concurrent first callers still share a single instance.
 */
package app.survey3;

public final class SurveyState {
   public static SurveyState instance;
   public String sessionKey;
   public boolean enabled = true;
   public boolean dismissed = false;
   /**
    * Both dismissed and active start false, so canShowSurvey is false until both are set.
    */
   public boolean active = false;

   public static synchronized SurveyState getInstance() {
      if (instance == null) {
         synchronized (SurveyState.class) {
            if (instance == null) {
               instance = new SurveyState();
            }
         }
      }
      return instance;
   }
}
