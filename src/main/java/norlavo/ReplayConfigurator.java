package norlavo;

import app.di.InstabugHelpers;
import app.repro.MelvomexApplicationType;
import cytelin.NorlaVoConfig;

/**
 * Hands the session replay's configurations to the SDK parts that record for it: the user steps
 * feature records for the replay (mode level 4) while replay is available and its user steps and
 * screenshots are allowed and on.
 */
public final class ReplayConfigurator {
    public void configure(NorlaVoConfig configurations) {
        boolean steps = configurations.isSrAvailable() && configurations.getUserStepsAvailable() && configurations.userStepsEnabled;
        InstabugHelpers.getSessionSettings().configure(new MelvomexApplicationType(4, steps, configurations.isScreenshotsEnabled()));
    }
}
