// Stand-in for the Rollbar SDK's notifier under the made-up name notifier.RollbarNotifier; the work is
// in ao.a_2 / ao.b_2.
package notifier;

import com.rollbar.api.payload.data.Level;

import java.util.Map;

public class RollbarNotifier extends ao.a_2 {
    public static final ds.a_2 LOGGER = h;

    public RollbarNotifier(bo.b_2 config) {
        super(config);
    }

    public void report(ho.a_2 error, Map<String, Object> custom, String description, Level level,
            boolean isUncaught) {
        a(error, custom, description, level, isUncaught);
    }
}
