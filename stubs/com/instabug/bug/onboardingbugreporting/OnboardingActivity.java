// Stand-in for the reporting SDK's bug-reporting onboarding screen
// (com.instabug.bug.onboardingbugreporting.OnboardingActivity): the activity that shows the welcome
// message; app.onboarding.ShowWelcomeRunnable starts it with the "welcome_state" extra. r is the
// static field that runnable reads (which loads the class) before it builds its intent.
package com.instabug.bug.onboardingbugreporting;

import android.app.Activity;

public class OnboardingActivity extends Activity {
    public static int r;
}
