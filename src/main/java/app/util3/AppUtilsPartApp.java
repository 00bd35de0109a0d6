// The app's own members of app.util3.AppUtils.
package app.util3;

import confirmation.ConfirmListener;

public class AppUtilsPartApp {

    /**
     * The first-start screens: the terms, then the tutorial (the tutorial alone when showEulaDialog);
     * contextAreaName is the user's preference key. See {@link EulaScreens#eulaScreen}.
     */
    public static void EulaScreen(boolean showEulaDialog, String contextAreaName,
                                  ConfirmListener onConfirmClicked, ConfirmListener onDenyClicked) {
        EulaScreens.eulaScreen(showEulaDialog, contextAreaName, onConfirmClicked, onDenyClicked);
    }
}
